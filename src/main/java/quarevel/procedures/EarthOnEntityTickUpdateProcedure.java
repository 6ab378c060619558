/*
 * Queues m_146870_ on the entity after a delay of 29 each time it is called. The first queued task
 * fires first, so the lifetime is counted from the first call.
 */
package quarevel.procedures;

import quarevel.QuareVelMod;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class EarthOnEntityTickUpdateProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		QuareVelMod.queueServerWork(29, () -> {
			if (!entity.m_9236_().m_5776_())
				entity.m_146870_();
		});
	}
}

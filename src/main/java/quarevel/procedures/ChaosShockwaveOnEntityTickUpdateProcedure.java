/*
 * Queues work with a delay of 12 that calls m_146870_ on the entity when its level's m_5776_() is
 * false; each call queues another task.
 */
package quarevel.procedures;

import quarevel.QuareVelMod;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class ChaosShockwaveOnEntityTickUpdateProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		QuareVelMod.queueServerWork(12, () -> {
			if (!entity.m_9236_().m_5776_())
				entity.m_146870_();
		});
	}
}

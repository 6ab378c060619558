/*
 * Marks the projectile with m_20242_(true), then queues server work that runs m_146870_ on it
 * after 80.
 */
package quarevel.procedures;

import quarevel.QuareVelMod;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class BubbleWhileProjectileFlyingTickProcedure {

	public static void execute(LevelAccessor world, Entity immediatesourceentity) {
		if (immediatesourceentity == null)
			return;
		immediatesourceentity.m_20242_(true);
		QuareVelMod.queueServerWork(80, () -> {
			// Checks the entity's own current level when the task runs, not the world argument.
			// Each call queues a separate task.
			if (!immediatesourceentity.m_9236_().m_5776_())
				immediatesourceentity.m_146870_();
		});
	}
}

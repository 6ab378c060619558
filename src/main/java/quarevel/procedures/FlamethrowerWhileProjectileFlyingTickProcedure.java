/*
 * Runs on each flying tick of a flamethrower projectile: it emits one FIRE_SPARK with zero spread
 * on server levels, calls m_20242_(true), then queues a removal.
 */
package quarevel.procedures;

import quarevel.QuareVelMod;
import quarevel.init.QuareVelModParticleTypes;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class FlamethrowerWhileProjectileFlyingTickProcedure {
	public static void execute(LevelAccessor world, Entity immediatesourceentity) {
		if (immediatesourceentity == null)
			return;
		if (world instanceof ServerLevel _level)
			_level.m_8767_(QuareVelModParticleTypes.FIRE_SPARK.get(), immediatesourceentity.m_20185_(), immediatesourceentity.m_20186_(), immediatesourceentity.m_20189_(), 1, 0, 0, 0, 0.03);
		immediatesourceentity.m_20242_(true);
		// Each tick queues a new task, so the earliest, queued on the first tick, removes the
		// projectile 5 units later.
		QuareVelMod.queueServerWork(5, () -> {
			if (!immediatesourceentity.m_9236_().m_5776_())
				immediatesourceentity.m_146870_();
		});
	}
}

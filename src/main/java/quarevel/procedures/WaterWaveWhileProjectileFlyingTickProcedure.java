/*
 * Emits a ParticleTypes.f_123804_ burst at the projectile, sets m_20242_(true) on it, and queues a
 * task that calls m_146870_ after 60.
 */
package quarevel.procedures;

import quarevel.QuareVelMod;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class WaterWaveWhileProjectileFlyingTickProcedure {
	public static void execute(LevelAccessor world, Entity immediatesourceentity) {
		if (immediatesourceentity == null)
			return;
		if (world instanceof ServerLevel _level)
			_level.m_8767_(ParticleTypes.f_123804_, immediatesourceentity.m_20185_(), immediatesourceentity.m_20186_(), immediatesourceentity.m_20189_(), 2, 0.2, 0.2, 0.2, 0.1);
		immediatesourceentity.m_20242_(true);
		// Each call queues its own task; the task skips m_146870_ while the projectile's level
		// reports m_5776_.
		QuareVelMod.queueServerWork(60, () -> {
			if (!immediatesourceentity.m_9236_().m_5776_())
				immediatesourceentity.m_146870_();
		});
	}
}

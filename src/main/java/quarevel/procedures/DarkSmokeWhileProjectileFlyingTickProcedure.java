/*
 * Runs for a dark smoke projectile in flight. Each call emits two smoke and two eye particles at
 * its position, sets m_20242_(true) on it and queues m_146870_ after 40. Because a task is queued
 * per call, the earliest one, 40 after the first call, bounds the projectile's life.
 */
package quarevel.procedures;

import quarevel.QuareVelMod;
import quarevel.init.QuareVelModParticleTypes;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class DarkSmokeWhileProjectileFlyingTickProcedure {
	public static void execute(LevelAccessor world, Entity immediatesourceentity) {
		if (immediatesourceentity == null)
			return;
		// Smoke uses zero spread and speed; the eye particles below spread 0.1 on x and z only.
		if (world instanceof ServerLevel _level)
			_level.m_8767_(QuareVelModParticleTypes.CULTSMOKE.get(), immediatesourceentity.m_20185_(), immediatesourceentity.m_20186_(), immediatesourceentity.m_20189_(), 2,
					0, 0, 0, 0);
		if (world instanceof ServerLevel _level)
			_level.m_8767_(QuareVelModParticleTypes.OMINOUS_EYE.get(), immediatesourceentity.m_20185_(), immediatesourceentity.m_20186_(), immediatesourceentity.m_20189_(), 2,
					0.1, 0, 0.1, 0);
		immediatesourceentity.m_20242_(true);
		QuareVelMod.queueServerWork(40, () -> {
			if (!immediatesourceentity.m_9236_().m_5776_())
				immediatesourceentity.m_146870_();
		});
	}
}

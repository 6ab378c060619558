/*
 * Runs for a projectile entity on each call. It sets m_20242_ to true and queues its removal after
 * a delay of 100 through QuareVelMod.queueServerWork. On a ServerLevel it also emits one
 * LIFE_JUICE particle and one vanilla particle at the projectile's current position.
 */
package quarevel.procedures;

import quarevel.QuareVelMod;
import quarevel.init.QuareVelModParticleTypes;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class ChaosbulletStrongWhileProjectileFlyingTickProcedure {
	public static void execute(LevelAccessor world, Entity immediatesourceentity) {
		if (immediatesourceentity == null)
			return;
		immediatesourceentity.m_20242_(true);
		// Every call queues its own removal task, timed from that call. Each task only acts when
		// the entity's level has m_5776_ false.
		QuareVelMod.queueServerWork(100, () -> {
			if (!immediatesourceentity.m_9236_().m_5776_())
				immediatesourceentity.m_146870_();
		});
		// A count of 1 with zero offsets and zero speed places a single particle exactly at the
		// entity's current coordinates.
		if (world instanceof ServerLevel _level)
			_level.m_8767_(QuareVelModParticleTypes.LIFE_JUICE.get(), immediatesourceentity.m_20185_(), immediatesourceentity.m_20186_(),
					immediatesourceentity.m_20189_(), 1, 0, 0, 0, 0);
		if (world instanceof ServerLevel _level)
			_level.m_8767_(ParticleTypes.f_175830_, immediatesourceentity.m_20185_(), immediatesourceentity.m_20186_(), immediatesourceentity.m_20189_(), 1, 0, 0, 0, 0);
	}
}

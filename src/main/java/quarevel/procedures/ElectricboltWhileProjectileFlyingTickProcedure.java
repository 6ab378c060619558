/*
 * Each call sets m_20242_(true) on the projectile, spawns f_175830_ particles at it on a
 * ServerLevel, and queues a task passing 60.
 */
package quarevel.procedures;

import quarevel.QuareVelMod;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class ElectricboltWhileProjectileFlyingTickProcedure {
	public static void execute(LevelAccessor world, Entity immediatesourceentity) {
		if (immediatesourceentity == null)
			return;
		immediatesourceentity.m_20242_(true);
		if (world instanceof ServerLevel _level)
			_level.m_8767_(ParticleTypes.f_175830_, immediatesourceentity.m_20185_(), immediatesourceentity.m_20186_(), immediatesourceentity.m_20189_(), 3, 0.2, 0.2, 0.2, 0.05);
		// Every call queues its own task, so repeated calls leave several pending m_146870_ calls
		// for the same entity.
		QuareVelMod.queueServerWork(60, () -> {
			if (!immediatesourceentity.m_9236_().m_5776_())
				immediatesourceentity.m_146870_();
		});
	}
}

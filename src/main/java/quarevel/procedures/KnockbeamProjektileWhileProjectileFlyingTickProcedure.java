/*
 * On each call for the flying projectile, sets m_20242_ to true and, on a server level, spawns 2
 * KNOCKBEAM particles at its coordinates. It then queues work that later calls m_146870_ on the
 * projectile.
 */
package quarevel.procedures;

import quarevel.QuareVelMod;
import quarevel.init.QuareVelModParticleTypes;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class KnockbeamProjektileWhileProjectileFlyingTickProcedure {
	public static void execute(LevelAccessor world, Entity immediatesourceentity) {
		if (immediatesourceentity == null)
			return;
		immediatesourceentity.m_20242_(true);
		if (world instanceof ServerLevel _level)
			_level.m_8767_(QuareVelModParticleTypes.KNOCKBEAM.get(), immediatesourceentity.m_20185_(),
					immediatesourceentity.m_20186_(), immediatesourceentity.m_20189_(), 2, 0.2, 0.2, 0.2, 0.05);
		// Each call queues its own task with delay 60, so repeated calls stack up one task per
		// call. Each task acts only when m_5776_ on the entity's current level returns false.
		QuareVelMod.queueServerWork(60, () -> {
			if (!(immediatesourceentity.m_9236_().m_5776_()))
				immediatesourceentity.m_146870_();
		});
	}
}

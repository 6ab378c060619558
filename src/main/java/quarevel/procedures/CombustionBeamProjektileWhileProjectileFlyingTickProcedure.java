/*
 * Runs while a combustion beam projectile flies. It sets m_20242_(true) on the projectile, emits
 * one COMBUSTIONBEAM particle at its position on a ServerLevel, and queues m_146870_ on it after a
 * delay of 40.
 */
package quarevel.procedures;

import quarevel.QuareVelMod;
import quarevel.init.QuareVelModParticleTypes;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class CombustionBeamProjektileWhileProjectileFlyingTickProcedure {
	public static void execute(LevelAccessor world, Entity immediatesourceentity) {
		if (immediatesourceentity == null)
			return;
		immediatesourceentity.m_20242_(true);
		if (world instanceof ServerLevel _level)
			_level.m_8767_(QuareVelModParticleTypes.COMBUSTIONBEAM.get(), immediatesourceentity.m_20185_(), immediatesourceentity.m_20186_(),
					immediatesourceentity.m_20189_(), 1, 0, 0, 0, 0);
		// Each call queues its own task, so repeated calls stack pending tasks on the same entity.
		QuareVelMod.queueServerWork(40, () -> {
			{
				Entity _ent = immediatesourceentity;
				if (!_ent.m_9236_().m_5776_())
					_ent.m_146870_();
			}
		});
	}
}

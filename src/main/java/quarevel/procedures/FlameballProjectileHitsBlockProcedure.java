/*
 * Handles a flameball striking a block by calling m_8767_ with ParticleTypes.f_123744_ at the
 * projectile's coordinates, using arguments 8, 0.4, 0.4, 0.4 and 0.01.
 */
package quarevel.procedures;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class FlameballProjectileHitsBlockProcedure {
	public static void execute(LevelAccessor world, Entity immediatesourceentity) {
		if (immediatesourceentity == null)
			return;
		// Only a ServerLevel takes the call, so any other LevelAccessor emits nothing; a null
		// projectile returns before this.
		if (world instanceof ServerLevel _level)
			_level.m_8767_(ParticleTypes.f_123744_, immediatesourceentity.m_20185_(), immediatesourceentity.m_20186_(), immediatesourceentity.m_20189_(), 8, 0.4, 0.4, 0.4, 0.01);
	}
}

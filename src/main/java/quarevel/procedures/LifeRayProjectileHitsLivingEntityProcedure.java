/*
 * When the ray hits, adds 4 through m_21153_ to the value read by m_21223_ on a living target. On
 * a server level it then spawns 3 f_123750_ particles at the projectile's coordinates.
 */
package quarevel.procedures;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;

public class LifeRayProjectileHitsLivingEntityProcedure {
	public static void execute(LevelAccessor world, Entity entity, Entity immediatesourceentity) {
		if (entity == null || immediatesourceentity == null)
			return;
		if (entity instanceof LivingEntity _entity) {
			// The -1 fallback is never taken, because this line runs only inside the LivingEntity
			// branch. A value of 10 becomes 14.
			_entity.m_21153_((entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) + 4);
		}
		// The particles appear at the projectile, not at the target. A null for either entity
		// returns before any change is made.
		if (world instanceof ServerLevel _level)
			_level.m_8767_(ParticleTypes.f_123750_, immediatesourceentity.m_20185_(), immediatesourceentity.m_20186_(),
					immediatesourceentity.m_20189_(), 3, 0.2, 0.2, 0.2, 0.1);
	}
}

/*
 * On a hit, rebuilds the vector read by m_20184_ on the hit entity with x and z doubled and y
 * kept, and passes it to m_20256_. On a server level it then spawns 12 KNOCKBEAM particles at the
 * entity's m_20185_, m_20186_ and m_20189_ coordinates.
 */
package quarevel.procedures;

import quarevel.init.QuareVelModParticleTypes;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec3;

public class KnockbeamProjektileProjectileHitsLivingEntityProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// For example, a vector (0.5, 0.2, -0.4) becomes (1.0, 0.2, -0.8), and a zero x or z stays
		// zero.
		entity.m_20256_(new Vec3(entity.m_20184_().m_7096_() * 2, entity.m_20184_().m_7098_(), entity.m_20184_().m_7094_() * 2));
		// A level that is not a ServerLevel skips the particles but keeps the vector change.
		if (world instanceof ServerLevel _level)
			_level.m_8767_(QuareVelModParticleTypes.KNOCKBEAM.get(), entity.m_20185_(), entity.m_20186_(),
					entity.m_20189_(), 12, 0.3, 0.3, 0.3, 0.1);
	}
}

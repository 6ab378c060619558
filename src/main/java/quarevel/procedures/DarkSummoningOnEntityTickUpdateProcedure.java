/*
 * On each call, checks for any CultoligerSummonEntity in an 8-block box centred on the given
 * entity. While one is there, the entity gives off smoke and eye particles. Once none is left, the
 * entity removes itself.
 */
package quarevel.procedures;

import quarevel.entity.CultoligerSummonEntity;
import quarevel.init.QuareVelModParticleTypes;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class DarkSummoningOnEntityTickUpdateProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		// A null entity has no position to test around, so nothing happens.
		if (entity == null)
			return;
		// The filter accepts every match, so a single summon of that class is enough to keep this
		// entity alive.
		if (!world.m_6443_(CultoligerSummonEntity.class, AABB.m_165882_(new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), 8, 8, 8), e -> true).isEmpty()) {
			// Particles are sent only through a server level, so on a client these steps do
			// nothing.
			if (world instanceof ServerLevel _level)
				_level.m_8767_(ParticleTypes.f_123762_, entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), 4, 0, 0, 0, 0.08);
			if (world instanceof ServerLevel _level)
				_level.m_8767_(QuareVelModParticleTypes.CULTSMOKE.get(), entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), 4, 0, 0, 0, 0.08);
			if (world instanceof ServerLevel _level)
				_level.m_8767_(QuareVelModParticleTypes.CULTSMOKE.get(), entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), 3, 0.2, 0.2, 0.2, 0.08);
			// About 9% of calls add three spread-out eye particles.
			if (Math.random() < 0.09) {
				if (world instanceof ServerLevel _level)
					_level.m_8767_(QuareVelModParticleTypes.OMINOUS_EYE.get(), entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), 3, 0.3, 0.3, 0.3, 0.02);
			}
			// This roll is separate from the one above, so both eye bursts can appear in the same
			// call.
			if (Math.random() < 0.2) {
				if (world instanceof ServerLevel _level)
					_level.m_8767_(QuareVelModParticleTypes.OMINOUS_EYE.get(), entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), 1, 0, 0, 0, 0.08);
			}
		} else {
			// No summon nearby any more: discard this entity on the server
			if (!entity.m_9236_().m_5776_())
				entity.m_146870_();
		}
	}
}

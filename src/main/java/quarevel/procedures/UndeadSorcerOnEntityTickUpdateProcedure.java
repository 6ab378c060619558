/*
 * With chance 0.6 per call, since Math.random() falls in [0, 1), emits ParticleTypes.f_123760_ one
 * unit above the entity on a ServerLevel; other level types and null entities get nothing.
 */
package quarevel.procedures;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class UndeadSorcerOnEntityTickUpdateProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		if (Math.random() < 0.6) {
			if (world instanceof ServerLevel _level)
				_level.m_8767_(ParticleTypes.f_123760_, entity.m_20185_(), (entity.m_20186_() + 1), entity.m_20189_(), 3, 0.1, 0.1, 0.1, 0.05);
		}
	}
}

/*
 * While a living entity has the f_19609_ effect, each call multiplies its horizontal velocity by
 * 1.3. On a 40% roll it also emits three f_123762_ particles at its position, but only on a
 * ServerLevel.
 */
package quarevel.procedures;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec3;

public class CultoligerOnEntityTickUpdateProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		if (entity instanceof LivingEntity _livEnt4 && _livEnt4.m_21023_(MobEffects.f_19609_)) {
			// Repeated calls compound: an x velocity of 0.1 becomes 0.13, then 0.169.
			entity.m_20256_(new Vec3(entity.m_20184_().m_7096_() * 1.3, entity.m_20184_().m_7098_(), entity.m_20184_().m_7094_() * 1.3));
			if (Math.random() < 0.4) {
				if (world instanceof ServerLevel _level)
					_level.m_8767_(ParticleTypes.f_123762_, entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), 3, 0.2, 0.5, 0.2, 0.04);
			}
		}
	}
}

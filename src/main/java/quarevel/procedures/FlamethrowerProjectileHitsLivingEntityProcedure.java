/*
 * Applied to a living entity hit by a flamethrower projectile: it calls m_20254_(6) and halves the
 * entity's horizontal velocity.
 */
package quarevel.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.Vec3;

public class FlamethrowerProjectileHitsLivingEntityProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		entity.m_20254_(6);
		// X and Z are halved while Y is kept, so (0.4, 0.1, -0.2) becomes (0.2, 0.1, -0.1).
		entity.m_20256_(new Vec3(entity.m_20184_().m_7096_() / 2, entity.m_20184_().m_7098_(), entity.m_20184_().m_7094_() / 2));
	}
}

/*
 * On each call, deals 1 damage of type DamageTypes.f_268468_ looked up through the world's
 * registry access, sends six LIGHTNING_SPARK particles centred 1 above the entity when the world
 * is a ServerLevel, and halves the entity's first and third motion components while leaving the
 * second unchanged.
 */
package quarevel.procedures;

import quarevel.init.QuareVelModParticleTypes;

import net.minecraft.core.registries.Registries;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec3;

public class ElectricutedOnEffectActiveTickProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		entity.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268468_)), 1);
		if (world instanceof ServerLevel _level)
			_level.m_8767_(QuareVelModParticleTypes.LIGHTNING_SPARK.get(), entity.m_20185_(), (entity.m_20186_() + 1), entity.m_20189_(), 6, 0.2, 0.2, 0.2, 0.1);
		{
			Entity _ent = entity;
			// Motion (0.4, -0.1, 0.2) becomes (0.2, -0.1, 0.1); each further call halves the two
			// outer components again, and the middle one is never touched.
			_ent.m_20256_(new Vec3(entity.m_20184_().m_7096_() / 2, entity.m_20184_().m_7098_(), entity.m_20184_().m_7094_() / 2));
		}
	}
}

/*
 * Reacts to a hit in three steps. First comes the SHADOWSPARK call at the immediate source
 * entity's coordinates on a ServerLevel, then one of two outcomes for the hit entity, then a
 * queued m_146870_ call on the immediate source entity. Both entities must be non-null.
 */
package quarevel.procedures;

import quarevel.QuareVelMod;
import quarevel.init.QuareVelModMobEffects;
import quarevel.init.QuareVelModParticleTypes;

import net.minecraft.core.registries.Registries;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;

public class ShadowflameballProjectileHitsLivingEntityProcedure {
	public static void execute(LevelAccessor world, Entity entity, Entity immediatesourceentity) {
		if (entity == null || immediatesourceentity == null)
			return;
		if (world instanceof ServerLevel _level)
			_level.m_8767_(QuareVelModParticleTypes.SHADOWSPARK.get(), immediatesourceentity.m_20185_(),
					immediatesourceentity.m_20186_(), immediatesourceentity.m_20189_(), 12, 0, 0, 0, 0.1);
		// A LivingEntity for which m_21254_ is true gets m_6469_ with an f_268468_ DamageSource
		// and amount 2, and never the effect.
		if (entity instanceof LivingEntity _livEnt1 && _livEnt1.m_21254_()) {
			entity.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268468_)), 2);
		} else {
			// SHADOWFLAMED is added with duration 120, amplifier 0 and both flags true, only where
			// the level's m_5776_ is false.
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(QuareVelModMobEffects.SHADOWFLAMED.get(), 120, 0, true, true));
		}
		// The m_146870_ call is queued with 1, so it runs after this method returns. The m_5776_
		// check inside the lambda is made at that later time.
		QuareVelMod.queueServerWork(1, () -> {
			{
				Entity _ent = immediatesourceentity;
				if (!_ent.m_9236_().m_5776_())
					_ent.m_146870_();
			}
		});
	}
}

/*
 * Handles a dark smoke projectile hitting entity. Any target that is not a CultoligerEntity gets
 * two effects lasting 60 and 5 damage, and the projectile is queued for m_146870_ one step later.
 * A CultoligerEntity target is left untouched, and the projectile is not ended here.
 */
package quarevel.procedures;

import quarevel.QuareVelMod;
import quarevel.entity.CultoligerEntity;
import quarevel.init.QuareVelModMobEffects;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;

public class DarkSmokeProjectileHitsLivingEntityProcedure {
	public static void execute(LevelAccessor world, Entity entity, Entity immediatesourceentity) {
		if (entity == null || immediatesourceentity == null)
			return;
		if (!(entity instanceof CultoligerEntity)) {
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(QuareVelModMobEffects.CONFUSED.get(), 60, 0, false, true));
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19610_, 60, 0, false, true));
			// The damage source is built from the level's registry entry for
			// DamageTypes.f_268515_, with no attacker entity attached.
			entity.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268515_)), 5);
			QuareVelMod.queueServerWork(1, () -> {
				if (!immediatesourceentity.m_9236_().m_5776_())
					immediatesourceentity.m_146870_();
			});
		}
	}
}

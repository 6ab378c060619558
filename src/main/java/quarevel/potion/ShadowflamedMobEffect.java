/*
 * Defines a harmful mob effect with a fixed colour and translation key whose m_6742_ hook passes
 * the entity and its m_9236_ level to ShadowflamedOnEffectActiveTickProcedure.
 */
package quarevel.potion;

import quarevel.procedures.ShadowflamedOnEffectActiveTickProcedure;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;

public class ShadowflamedMobEffect extends MobEffect {
	public ShadowflamedMobEffect() {
		super(MobEffectCategory.HARMFUL, -4849409);
	}

	@Override
	public String m_19481_() {
		return "effect.illusion_onslaught.shadowflamed";
	}

	@Override
	public void m_6742_(LivingEntity entity, int amplifier) {
		ShadowflamedOnEffectActiveTickProcedure.execute(entity.m_9236_(), entity);
	}

	@Override
	public boolean m_6584_(int duration, int amplifier) {
		return true;
	}
}

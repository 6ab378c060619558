/*
 * Defines a harmful mob effect with a fixed colour and translation key whose m_6742_ hook passes
 * the entity alone to ConfusedOnEffectActiveTickProcedure.
 */
package quarevel.potion;

import quarevel.procedures.ConfusedOnEffectActiveTickProcedure;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;

public class ConfusedMobEffect extends MobEffect {
	public ConfusedMobEffect() {
		super(MobEffectCategory.HARMFUL, -2752371);
	}

	@Override
	public String m_19481_() {
		return "effect.illusion_onslaught.confused";
	}

	@Override
	public void m_6742_(LivingEntity entity, int amplifier) {
		ConfusedOnEffectActiveTickProcedure.execute(entity);
	}

	@Override
	public boolean m_6584_(int duration, int amplifier) {
		return true;
	}
}

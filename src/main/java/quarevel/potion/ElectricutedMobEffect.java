/*
 * Defines a harmful mob effect with a fixed colour and translation key whose m_6742_ hook passes
 * the entity and its m_9236_ level to ElectricutedOnEffectActiveTickProcedure.
 */
package quarevel.potion;

import quarevel.procedures.ElectricutedOnEffectActiveTickProcedure;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;

public class ElectricutedMobEffect extends MobEffect {
	public ElectricutedMobEffect() {
		super(MobEffectCategory.HARMFUL, -16716033);
	}

	@Override
	public String m_19481_() {
		return "effect.illusion_onslaught.electricuted";
	}

	@Override
	public void m_6742_(LivingEntity entity, int amplifier) {
		ElectricutedOnEffectActiveTickProcedure.execute(entity.m_9236_(), entity);
	}

	@Override
	public boolean m_6584_(int duration, int amplifier) {
		return true;
	}
}

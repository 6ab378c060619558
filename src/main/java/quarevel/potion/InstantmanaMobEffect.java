/*
 * A MobEffect in the BENEFICIAL category whose m_6742_ override passes only the entity to
 * InstantmanaOnEffectActiveTickProcedure, dropping the amplifier, and whose m_6584_ override
 * answers true for every duration and amplifier.
 */
package quarevel.potion;

import quarevel.procedures.InstantmanaOnEffectActiveTickProcedure;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;

public class InstantmanaMobEffect extends MobEffect {
	public InstantmanaMobEffect() {
		super(MobEffectCategory.BENEFICIAL, -16750849);
	}

	@Override
	public String m_19481_() {
		return "effect.illusion_onslaught.instantmana";
	}

	@Override
	public void m_6742_(LivingEntity entity, int amplifier) {
		InstantmanaOnEffectActiveTickProcedure.execute(entity);
	}

	@Override
	public boolean m_6584_(int duration, int amplifier) {
		return true;
	}
}

/*
 * Gives a LivingEntity CONFUSED with duration 140, amplifier 0 and both flags true, only where its
 * level's m_5776_ is false. A null entity is ignored.
 */
package quarevel.procedures;

import quarevel.init.QuareVelModMobEffects;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class SpiritProjektileProjectileHitsLivingEntityProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
			_entity.m_7292_(new MobEffectInstance(QuareVelModMobEffects.CONFUSED.get(), 140, 0, true, true));
	}
}

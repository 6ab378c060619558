package quarevel.procedures;

import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;

public class CultoligerEntityIsHurtProcedure {
	public static void execute(LevelAccessor world, Entity entity, Entity sourceentity) {
		if (entity == null || sourceentity == null)
			return;
		// From 10 up to 20, while the mob lacks the f_19609_ effect, each hit has a 15% chance to
		// trigger the invisible move. Below 10 the chance is 50%, with or without the effect.
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) < 20 && (entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) >= 10) {
			if (!((entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(MobEffects.f_19609_)))) {
				if (Math.random() < 0.15) {
					CultoligerInvisibleMoveProcedure.execute(world, entity, sourceentity);
				}
			}
		} else if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) < 10) {
			if (Math.random() < 0.5) {
				CultoligerInvisibleMoveProcedure.execute(world, entity, sourceentity);
			}
		}
	}
}

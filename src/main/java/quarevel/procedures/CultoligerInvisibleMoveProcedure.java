/*
 * Gives entity a 60-tick MobEffects.f_19609_ instance at amplifier 0 and sets its motion to the x
 * and z direction pointing from sourceentity to it, after m_82541_, with 0.3 on the vertical axis.
 */
package quarevel.procedures;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec3;

public class CultoligerInvisibleMoveProcedure {
	public static void execute(LevelAccessor world, Entity entity, Entity sourceentity) {
		if (entity == null || sourceentity == null)
			return;
		// The effect depends on the m_5776_ guard of the entity's own level; the motion change
		// below runs whatever that check says.
		if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
			_entity.m_7292_(new MobEffectInstance(MobEffects.f_19609_, 60, 0, false, false));
		// leap away from the attacker
		Vec3 _away = new Vec3(entity.m_20185_() - sourceentity.m_20185_(), 0, entity.m_20189_() - sourceentity.m_20189_()).m_82541_();
		entity.m_20256_(new Vec3(_away.f_82479_, 0.3, _away.f_82481_));
	}
}

/*
 * Keeps the boss's shared state current while it is alive. It zeroes the horizontal parts of its
 * vector on the ground and sets chaosbringer_exists true with a sync on every call. It keeps the
 * texture and chaosbringer_transformed in step with the m_21223_ value on either side of 150, and
 * applies a brief effect whenever a ChaosbulletEntity is near x, y, z.
 */
package quarevel.procedures;

import quarevel.entity.ChaosbringerEntity;
import quarevel.entity.ChaosbulletEntity;
import quarevel.init.QuareVelModParticleTypes;
import quarevel.network.QuareVelModVariables;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class ChaosbringerOnEntityTickUpdateProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		// a dying boss must not set chaosbringer_exists again or overwrite its death textures
		if (entity == null || !entity.m_6084_())
			return;
		// no horizontal movement while on the ground
		if (entity.m_20096_()) {
			// x and z become 0 while y is multiplied by 4, so (0.3, -0.08, 0.2) becomes (0, -0.32,
			// 0).
			entity.m_20256_(new Vec3((entity.m_20184_().m_7096_() * 0), (entity.m_20184_().m_7098_() * 4), (entity.m_20184_().m_7094_() * 0)));
		}
		{
			boolean _setval = true;
			QuareVelModVariables.WorldVariables.get(world).chaosbringer_exists = _setval;
			QuareVelModVariables.WorldVariables.get(world).syncData(world);
		}
		// Below 150 the transformed texture and red dust are reapplied on every call. Above 150
		// the flag is cleared so ChaosbringerEntityIsHurtProcedure can trigger again. At exactly
		// 150 neither branch runs and both stay as they were.
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) < 150) {
			if (entity instanceof ChaosbringerEntity animatable)
				animatable.setTexture("chaosbringer_2");
			if (world instanceof ServerLevel _level)
				_level.m_8767_(QuareVelModParticleTypes.RED_OATH_DUST.get(), entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), 6, 0.35, 0.8, 0.35, 0.1);
		} else if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) > 150) {
			{
				boolean _setval = false;
				QuareVelModVariables.WorldVariables.get(world).chaosbringer_transformed = _setval;
				QuareVelModVariables.WorldVariables.get(world).syncData(world);
			}
			if (entity instanceof ChaosbringerEntity animatable)
				animatable.setTexture("chaosbringer");
		}
		// Any ChaosbulletEntity inside the 7-by-7-by-7 box around x, y, z counts. The effect has
		// duration 1 and amplifier 2 with both booleans false, so it must be reapplied on each
		// call while a bullet stays near, and only when m_5776_ returns false.
		if (!world.m_6443_(ChaosbulletEntity.class, AABB.m_165882_(new Vec3(x, y, z), 7, 7, 7), e -> true).isEmpty()) {
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19606_, 1, 2, false, false));
		}
	}
}

/*
 * Reacts to each LivingAttackEvent on the Forge event bus. When the attacker is a SpiritEntity, it
 * emits SPIRIT_SPARK at three heights above the attacked entity and gives that entity CONFUSED if
 * it does not already have it. The event handler and the public three-argument execute both hand
 * their work to the private execute.
 */
package quarevel.procedures;

import quarevel.entity.SpiritEntity;
import quarevel.init.QuareVelModMobEffects;
import quarevel.init.QuareVelModParticleTypes;

import javax.annotation.Nullable;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class SpiritAttackProcedure {
	@SubscribeEvent
	public static void onEntityAttacked(LivingAttackEvent event) {
		if (event != null && event.getEntity() != null) {
			// The value from the source's m_7639_ becomes sourceentity. When that value is null,
			// the private execute returns without acting.
			execute(event, event.getEntity().m_9236_(), event.getEntity(), event.getSource().m_7639_());
		}
	}

	public static void execute(LevelAccessor world, Entity entity, Entity sourceentity) {
		// Entry point for callers without an event. The event argument is not read.
		execute(null, world, entity, sourceentity);
	}

	/**
	 * Returns at once unless both entities are non-null. Any attacker that is not a SpiritEntity
	 * causes no effect.
	 */
	private static void execute(@Nullable Event event, LevelAccessor world, Entity entity, Entity sourceentity) {
		if (entity == null || sourceentity == null)
			return;
		if (sourceentity instanceof SpiritEntity) {
			// There are three SPIRIT_SPARK calls at 1, 1.4 and 1.8 above the entity's second
			// coordinate. The first passes 0.2 for its three middle numbers and the other two pass
			// 0.4.
			if (world instanceof ServerLevel _level)
				_level.m_8767_(QuareVelModParticleTypes.SPIRIT_SPARK.get(), entity.m_20185_(), (entity.m_20186_() + 1), entity.m_20189_(), 8, 0.2, 0.2, 0.2, 0.1);
			if (world instanceof ServerLevel _level)
				_level.m_8767_(QuareVelModParticleTypes.SPIRIT_SPARK.get(), entity.m_20185_(), (entity.m_20186_() + 1.4), entity.m_20189_(), 8, 0.4, 0.4, 0.4, 0.1);
			if (world instanceof ServerLevel _level)
				_level.m_8767_(QuareVelModParticleTypes.SPIRIT_SPARK.get(), entity.m_20185_(), (entity.m_20186_() + 1.8), entity.m_20189_(), 8, 0.4, 0.4, 0.4, 0.1);
			// Skipping entities that already have CONFUSED means repeated hits do not restart its
			// 100 duration. The effect is applied only where m_5776_ is false, with amplifier 0.
			if (!(entity instanceof LivingEntity _livEnt1 && _livEnt1.m_21023_(QuareVelModMobEffects.CONFUSED.get()))) {
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(QuareVelModMobEffects.CONFUSED.get(), 100, 0));
			}
		}
	}
}

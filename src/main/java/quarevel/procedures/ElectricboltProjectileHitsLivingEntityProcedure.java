/*
 * Handles a projectile striking an entity: at the projectile's position it plays a sound looked up
 * by registry id and spawns LIGHTNING_SPARK particles, gives a living target ELECTRICUTED, then
 * queues a task through QuareVelMod.queueServerWork that calls m_146870_ on the projectile.
 */
package quarevel.procedures;

import quarevel.QuareVelMod;
import quarevel.init.QuareVelModMobEffects;
import quarevel.init.QuareVelModParticleTypes;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.registries.ForgeRegistries;

public class ElectricboltProjectileHitsLivingEntityProcedure {
	public static void execute(LevelAccessor world, Entity entity, Entity immediatesourceentity) {
		// The projectile is dereferenced below and captured by the queued task, so a null in
		// either argument ends the call with nothing done.
		if (entity == null || immediatesourceentity == null)
			return;
		if (world instanceof Level _level) {
			// m_5776_ picks one of m_5594_ or m_7785_; a world that is not a Level gets no sound.
			if (!_level.m_5776_()) {
				_level.m_5594_(null, BlockPos.m_274561_(immediatesourceentity.m_20185_(), immediatesourceentity.m_20186_(), immediatesourceentity.m_20189_()),
						ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("illusion_onslaught:lightning_bolt.shot")), SoundSource.NEUTRAL, 1, 2);
			} else {
				_level.m_7785_(immediatesourceentity.m_20185_(), immediatesourceentity.m_20186_(), immediatesourceentity.m_20189_(),
						ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("illusion_onslaught:lightning_bolt.shot")), SoundSource.NEUTRAL, 1, 2, false);
			}
		}
		if (world instanceof ServerLevel _level)
			_level.m_8767_(QuareVelModParticleTypes.LIGHTNING_SPARK.get(), immediatesourceentity.m_20185_(), immediatesourceentity.m_20186_(),
					immediatesourceentity.m_20189_(), 12, 1, 1, 1, 0);
		// A non-living target skips the 100-tick, amplifier-0 effect, yet the projectile task
		// below is still queued.
		if (entity instanceof LivingEntity _entity)
			if (!_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(QuareVelModMobEffects.ELECTRICUTED.get(), 100, 0, true, true));
		QuareVelMod.queueServerWork(1, () -> {
			if (!immediatesourceentity.m_9236_().m_5776_())
				immediatesourceentity.m_146870_();
		});
	}
}

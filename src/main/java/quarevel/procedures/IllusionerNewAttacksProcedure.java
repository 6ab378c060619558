/*
 * Listens for a living entity changing its attack target. When the chooser is an Illusioner with
 * the f_19609_ effect and no SpiritEntity lies in a 30, 30, 30 box around the target, two
 * independent random rolls follow. The rarer roll plays three sounds at the Illusioner, spawns
 * three SPIRIT entities two above it and emits two particle bursts, the second queued later. The
 * other roll gives the Illusioner f_19597_ unless it already has it. The public three-argument
 * execute runs the same logic without an event.
 */
package quarevel.procedures;

import quarevel.QuareVelMod;
import quarevel.entity.SpiritEntity;
import quarevel.init.QuareVelModEntities;
import quarevel.init.QuareVelModParticleTypes;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.monster.Illusioner;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.entity.living.LivingChangeTargetEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;

@Mod.EventBusSubscriber
public class IllusionerNewAttacksProcedure {
	@SubscribeEvent
	public static void onEntitySetsAttackTarget(LivingChangeTargetEvent event) {
		// The chooser from getEntity becomes sourceentity and getOriginalTarget becomes entity, so
		// the spirit check is centred on the target while sounds and spawns happen at the chooser.
		execute(event, event.getEntity().m_9236_(), event.getOriginalTarget(), event.getEntity());
	}

	public static void execute(LevelAccessor world, Entity entity, Entity sourceentity) {
		// The event parameter is never read in the body, so passing null changes nothing.
		execute(null, world, entity, sourceentity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, Entity entity, Entity sourceentity) {
		// A null target or chooser ends the call before any roll.
		if (entity == null || sourceentity == null)
			return;
		// The second instanceof only binds _livEnt for the m_21023_ call; both checks must hold.
		if (sourceentity instanceof Illusioner && sourceentity instanceof LivingEntity _livEnt && _livEnt.m_21023_(MobEffects.f_19609_)) {
			// only while no spirit is already near the target
			if (world.m_6443_(SpiritEntity.class, AABB.m_165882_(new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), 30, 30, 30), e -> true).isEmpty()) {
				// The roll is made once per passing target change, so about 0.55% of those events,
				// roughly 1 in 182, trigger the summoning.
				if (Math.random() < 0.0055) {
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							// Three sounds play in order at the Illusioner with arguments 2 and
							// then 1.4, 1 and 0.6. Each one picks m_5594_ or m_7785_ by m_5776_.
							_level.m_5594_(null, BlockPos.m_274561_(sourceentity.m_20185_(), sourceentity.m_20186_(), sourceentity.m_20189_()), ForgeRegistries.SOUND_EVENTS
									.getValue(new ResourceLocation("entity.illusioner.cast_spell")), SoundSource.HOSTILE, 2, (float) 1.4);
						} else {
							_level.m_7785_(sourceentity.m_20185_(), sourceentity.m_20186_(), sourceentity.m_20189_(), ForgeRegistries.SOUND_EVENTS
									.getValue(new ResourceLocation("entity.illusioner.cast_spell")), SoundSource.HOSTILE, 2, (float) 1.4, false);
						}
					}
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, BlockPos.m_274561_(sourceentity.m_20185_(), sourceentity.m_20186_(), sourceentity.m_20189_()), ForgeRegistries.SOUND_EVENTS
									.getValue(new ResourceLocation("illusion_onslaught:spirit.idle")), SoundSource.HOSTILE, 2, 1);
						} else {
							_level.m_7785_(sourceentity.m_20185_(), sourceentity.m_20186_(), sourceentity.m_20189_(), ForgeRegistries.SOUND_EVENTS
									.getValue(new ResourceLocation("illusion_onslaught:spirit.idle")), SoundSource.HOSTILE, 2, 1, false);
						}
					}
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, BlockPos.m_274561_(sourceentity.m_20185_(), sourceentity.m_20186_(), sourceentity.m_20189_()), ForgeRegistries.SOUND_EVENTS
									.getValue(new ResourceLocation("entity.illusioner.ambient")), SoundSource.HOSTILE, 2, (float) 0.6);
						} else {
							_level.m_7785_(sourceentity.m_20185_(), sourceentity.m_20186_(), sourceentity.m_20189_(), ForgeRegistries.SOUND_EVENTS
									.getValue(new ResourceLocation("entity.illusioner.ambient")), SoundSource.HOSTILE, 2, (float) 0.6, false);
						}
					}
					// The three identical blocks each call m_262496_ at one BlockPos two above the
					// Illusioner, giving up to three entities at one spot. m_20334_(0, 0, 0) runs
					// only on a non-null result.
					if (world instanceof ServerLevel _level) {
						Entity entityToSpawn = QuareVelModEntities.SPIRIT.get().m_262496_(_level,
								BlockPos.m_274561_(sourceentity.m_20185_(), sourceentity.m_20186_() + 2, sourceentity.m_20189_()), MobSpawnType.MOB_SUMMONED);
						if (entityToSpawn != null)
							entityToSpawn.m_20334_(0, 0, 0);
					}
					if (world instanceof ServerLevel _level) {
						Entity entityToSpawn = QuareVelModEntities.SPIRIT.get().m_262496_(_level,
								BlockPos.m_274561_(sourceentity.m_20185_(), sourceentity.m_20186_() + 2, sourceentity.m_20189_()), MobSpawnType.MOB_SUMMONED);
						if (entityToSpawn != null)
							entityToSpawn.m_20334_(0, 0, 0);
					}
					if (world instanceof ServerLevel _level) {
						Entity entityToSpawn = QuareVelModEntities.SPIRIT.get().m_262496_(_level,
								BlockPos.m_274561_(sourceentity.m_20185_(), sourceentity.m_20186_() + 2, sourceentity.m_20189_()), MobSpawnType.MOB_SUMMONED);
						if (entityToSpawn != null)
							entityToSpawn.m_20334_(0, 0, 0);
					}
					// The count is 16, centred at the same height as the spawn point.
					if (world instanceof ServerLevel _level)
						_level.m_8767_(QuareVelModParticleTypes.SPIRIT_SPARK.get(), sourceentity.m_20185_(), sourceentity.m_20186_() + 2,
								sourceentity.m_20189_(), 16, 0.6, 0.6, 0.6, 0.5);
					// The second burst reads the Illusioner's position when the job runs after a
					// delay of 6, so it follows any movement since the first.
					QuareVelMod.queueServerWork(6, () -> {
						if (world instanceof ServerLevel _level)
							_level.m_8767_(QuareVelModParticleTypes.SPIRIT_SPARK.get(), sourceentity.m_20185_(), sourceentity.m_20186_() + 2,
									sourceentity.m_20189_(), 16, 0.6, 0.6, 0.6, 0.5);
					});
				}
				// This roll is independent of the 0.0055 roll, so both can fire on one event; 0.01
				// is about 1 in 100.
				if (Math.random() < 0.01) {
					// Applied only when f_19597_ is absent, so an active effect is never replaced
					// here. The new one has duration 100 and amplifier 2.
					if (!(sourceentity instanceof LivingEntity _livEntSlowed && _livEntSlowed.m_21023_(MobEffects.f_19597_))) {
						if (sourceentity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 100, 2, (false), (true)));
					}
				}
			}
		}
	}
}

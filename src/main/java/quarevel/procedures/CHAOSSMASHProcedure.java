/*
 * Runs a dash-and-smash attack from sourceentity onto entity. The call zeroes the caster's motion,
 * applies a mob effect to it and queues two server tasks. The delay-1 task plays the dash sound,
 * sets the smash animation and aims the caster's motion at the target, then queues a nested task
 * that cuts that motion. The delay-15 task plays the impact sound, spawns a chaos shockwave and
 * strikes nearby living entities, draining a raised shield's durability in place of dealing
 * damage. Both tasks capture the world, the coordinates and both entities, so they read positions
 * as they stand when each task runs.
 */
package quarevel.procedures;

import quarevel.QuareVelMod;
import quarevel.entity.ChaosShockwaveEntity;
import quarevel.entity.ChaosbringerEntity;
import quarevel.entity.ShockwaveEntity;
import quarevel.init.QuareVelModEntities;
import quarevel.init.QuareVelModParticleTypes;

import java.util.Comparator;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.ShieldItem;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public class CHAOSSMASHProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, Entity sourceentity) {
		// Both entities are used inside the queued tasks, so either being null ends the call
		// before anything is scheduled.
		if (entity == null || sourceentity == null)
			return;
		// The zero vector is applied now, before the delay-1 task sets the dash motion, so the
		// dash starts from rest.
		sourceentity.m_20256_(new Vec3(0, 0, 0));
		QuareVelMod.queueServerWork(1, () -> {
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					// Sounds play at the x, y, z passed in, not at the caster's current position;
					// m_5776_ picks between the m_5594_ and m_7785_ calls.
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("illusion_onslaught:chaosbringer.dashing")), SoundSource.HOSTILE, 2, 1);
				} else {
					_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("illusion_onslaught:chaosbringer.dashing")), SoundSource.HOSTILE, 2, 1,
							false);
				}
			}
			if (sourceentity instanceof ChaosbringerEntity _datEntSetS)
				_datEntSetS.setAnimation("animation.chaosbringer.smash");
			// dash toward the target, covering the distance over roughly eight ticks
			sourceentity
					.m_20256_(new Vec3((entity.m_20185_() - sourceentity.m_20185_()) / 8, (entity.m_20186_() - sourceentity.m_20186_()) / 8, (entity.m_20189_() - sourceentity.m_20189_()) / 8));
			// With a target 16 blocks east, the dash vector above has x = 16 / 8 = 2. This delay
			// of 14 counts from inside the delay-1 task, so it is queued for 15 like the smash
			// task, and it divides each component by 4, turning 2 into 0.5.
			QuareVelMod.queueServerWork(14, () -> {
				sourceentity.m_20256_(new Vec3(sourceentity.m_20184_().m_7096_() / 4, sourceentity.m_20184_().m_7098_() / 4, sourceentity.m_20184_().m_7094_() / 4));
			});
		});
		QuareVelMod.queueServerWork(15, () -> {
			// The target keeps its vertical component but has both horizontal components
			// quartered, so (2, 0.4, -1) becomes (0.5, 0.4, -0.25).
			entity.m_20256_(new Vec3(entity.m_20184_().m_7096_() / 4, entity.m_20184_().m_7098_(), entity.m_20184_().m_7094_() / 4));
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("illusion_onslaught:chaosbringer.shockwave_smash")), SoundSource.PLAYERS, 2, 1);
				} else {
					_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("illusion_onslaught:chaosbringer.shockwave_smash")), SoundSource.PLAYERS, 2,
							1, false);
				}
			}
			if (world instanceof ServerLevel _level) {
				// The shockwave is placed at the caster's block position after the dash, and its
				// m_20334_ values are zeroed only when a spawned entity is returned.
				Entity entityToSpawn = QuareVelModEntities.CHAOS_SHOCKWAVE.get().m_262496_(_level, BlockPos.m_274561_(sourceentity.m_20185_(), sourceentity.m_20186_(), sourceentity.m_20189_()),
						MobSpawnType.MOB_SUMMONED);
				if (entityToSpawn != null) {
					entityToSpawn.m_20334_(0, 0, 0);
				}
			}
			{
				Vec3 _center = new Vec3(sourceentity.m_20185_(), sourceentity.m_20186_(), sourceentity.m_20189_());
				// Candidates come from a box built around the caster's current position with
				// m_82400_(3), ordered ascending by m_20238_ to that center.
				List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(3), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center)))
						.toList();
				for (Entity entityiterator : _entfound) {
					// Only living entities count, and the caster, other Chaosbringers and both
					// shockwave kinds are skipped.
					if ((entityiterator instanceof LivingEntity) && !(entityiterator instanceof ChaosbringerEntity) && !(entityiterator instanceof ChaosShockwaveEntity)
							&& !(entityiterator instanceof ShockwaveEntity) && entityiterator != sourceentity) {
						// Each struck entity has its horizontal motion scaled by 0.8 and 0.8 added
						// upward, so (1, 0, 1) becomes (0.8, 0.8, 0.8).
						entityiterator.m_20256_(new Vec3(entityiterator.m_20184_().m_7096_() * 0.8, entityiterator.m_20184_().m_7098_() + 0.8, entityiterator.m_20184_().m_7094_() * 0.8));
						// a raised shield absorbs the smash but gets a cooldown and durability damage
						if ((entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21254_() : false) == true) {
							// The main hand is checked first, and the off hand only when the main
							// hand holds no shield, so at most one shield per entity is affected.
							if ((entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() instanceof ShieldItem) {
								if (world instanceof Level _level) {
									if (!_level.m_5776_()) {
										_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.shield.break")), SoundSource.PLAYERS, 2,
												1);
									} else {
										_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.shield.break")), SoundSource.PLAYERS, 2, 1, false);
									}
								}
								// Only players get the m_41524_ call with 200 on the shield item;
								// other living entities just lose durability.
								if (entityiterator instanceof Player _player)
									_player.m_36335_().m_41524_((entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_(), 200);
								ItemStack _stktoremove = (entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_);
								// When m_220157_ with 3 returns true, the stack is shrunk by one
								// and m_41721_ is reset to 0.
								if (_stktoremove.m_220157_(3, RandomSource.m_216327_(), null)) {
									_stktoremove.m_41774_(1);
									_stktoremove.m_41721_(0);
								}
							} else if ((entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41720_() instanceof ShieldItem) {
								if (world instanceof Level _level) {
									if (!_level.m_5776_()) {
										_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.shield.break")), SoundSource.PLAYERS, 2,
												1);
									} else {
										_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.shield.break")), SoundSource.PLAYERS, 2, 1, false);
									}
								}
								if (entityiterator instanceof Player _player)
									_player.m_36335_().m_41524_((entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41720_(), 200);
								ItemStack _stktoremove = (entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_);
								if (_stktoremove.m_220157_(3, RandomSource.m_216327_(), null)) {
									_stktoremove.m_41774_(1);
									_stktoremove.m_41721_(0);
								}
							}
						} else {
							// Entities whose m_21254_ is false take 6 from this damage type; a
							// blocking entity with no shield in either hand takes nothing.
							entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268433_)), 6);
						}
					}
				}
			}
			// Both particle bursts are centered on the caster's position after the dash, with
			// counts 8 and 3.
			if (world instanceof ServerLevel _level)
				_level.m_8767_(ParticleTypes.f_123762_, sourceentity.m_20185_(), sourceentity.m_20186_(), sourceentity.m_20189_(), 8, 3, 0, 3, 0.3);
			if (world instanceof ServerLevel _level)
				_level.m_8767_(QuareVelModParticleTypes.OATH_DUST.get(), sourceentity.m_20185_(), sourceentity.m_20186_(), sourceentity.m_20189_(), 3, 3, 0, 3, 0.3);
		});
		{
			Entity _ent = sourceentity;
			// The effect is only added when the caster's own level reports m_5776_ as false, with
			// duration 18, amplifier 0 and both flags false.
			if (_ent instanceof LivingEntity _livingEntity && !_livingEntity.m_9236_().m_5776_())
				_livingEntity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 18, 0, false, false));
		}
	}
}

/*
 * Runs a heavier chaos bullet attack in two parts that do not depend on each other. When no
 * ChaosbulletEntity is near the shooter, it plays the call animation, a louder and lower
 * prepare-summon sound and denser particle bursts at 18, 20 and 22 ticks. The strong volley is
 * queued no matter what that check finds. At 20 ticks a chain of three ChaosbulletStrongEntity
 * shots starts, 4 ticks apart. Before firing, each shot re-aims at the target's current position
 * and checks the shooter's health. An effect is also put on a living shooter at once, before any
 * shot.
 */
package quarevel.procedures;

import quarevel.QuareVelMod;
import quarevel.entity.ChaosbringerEntity;
import quarevel.entity.ChaosbulletEntity;
import quarevel.entity.ChaosbulletStrongEntity;
import quarevel.init.QuareVelModEntities;
import quarevel.init.QuareVelModParticleTypes;

import net.minecraft.commands.arguments.EntityAnchorArgument;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public class CHAOSBULLET2Procedure {
	public static void execute(LevelAccessor world, Entity target, Entity shooter) {
		if (target == null || shooter == null)
			return;
		boolean has_bullet = false;
		// This uses the same box around the shooter, 17 on each axis, as CHAOSBULLET1Procedure.
		// Here it gates only the animation, sound and particles below, not the volley.
		has_bullet = !world.m_6443_(ChaosbulletEntity.class,
				AABB.m_165882_(new Vec3(shooter.m_20185_(), shooter.m_20186_(), shooter.m_20189_()), 17, 17, 17), e -> true).isEmpty();
		if (!has_bullet) {
			if (shooter instanceof ChaosbringerEntity _datEntL0) {
				_datEntL0.setAnimation("animation.chaosbringer.call");
			}
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					// Both branches use volume 4 and pitch 0.6, against 2 and 1 in
					// CHAOSBULLET1Procedure.
					_level.m_5594_(null, BlockPos.m_274561_(shooter.m_20185_(), shooter.m_20186_(), shooter.m_20189_()),
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("illusion_onslaught:chaosbringer.prepare_summon")), SoundSource.HOSTILE, 4,
							(float) 0.6);
				} else {
					_level.m_7785_(shooter.m_20185_(), shooter.m_20186_(), shooter.m_20189_(),
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("illusion_onslaught:chaosbringer.prepare_summon")), SoundSource.HOSTILE, 4,
							(float) 0.6, false);
				}
			}
			// The bursts use 12, 12 and then 8 particles of each type, and the last one has zero
			// spread.
			QuareVelMod.queueServerWork(18, () -> {
				if (world instanceof ServerLevel _level)
					_level.m_8767_(ParticleTypes.f_123808_, shooter.m_20185_(), (shooter.m_20186_() + 3.6), shooter.m_20189_(), 12, 0.5, 0.2, 0.5, 0.05);
				if (world instanceof ServerLevel _level)
					_level.m_8767_(QuareVelModParticleTypes.OATH_DUST.get(), shooter.m_20185_(), (shooter.m_20186_() + 3.6), shooter.m_20189_(), 12, 0.5, 0.2, 0.5,
							0);
				QuareVelMod.queueServerWork(2, () -> {
					if (world instanceof ServerLevel _level)
						_level.m_8767_(ParticleTypes.f_123808_, shooter.m_20185_(), (shooter.m_20186_() + 3.6), shooter.m_20189_(), 12, 0.5, 0.2, 0.5, 0.05);
					if (world instanceof ServerLevel _level)
						_level.m_8767_(QuareVelModParticleTypes.OATH_DUST.get(), shooter.m_20185_(), (shooter.m_20186_() + 3.6), shooter.m_20189_(), 12, 0.5,
								0.2, 0.5, 0);
					QuareVelMod.queueServerWork(2, () -> {
						if (world instanceof ServerLevel _level)
							_level.m_8767_(ParticleTypes.f_123808_, shooter.m_20185_(), (shooter.m_20186_() + 3.6), shooter.m_20189_(), 8, 0, 0, 0, 0.15);
						if (world instanceof ServerLevel _level)
							_level.m_8767_(QuareVelModParticleTypes.OATH_DUST.get(), shooter.m_20185_(), (shooter.m_20186_() + 3.6), shooter.m_20189_(), 8, 0,
									0, 0, 0.15);
					});
				});
			});
		}
		// Three strong bullets, 4 ticks apart, only while the shooter is still alive
		QuareVelMod.queueServerWork(20, () -> {
			// Health is read before each shot. A shooter that is not living yields -1 and never
			// fires.
			if ((shooter instanceof LivingEntity _livEnt0 ? _livEnt0.m_21223_() : -1) > 0) {
				// Aim is refreshed before every shot, so a moving target is tracked across the
				// volley.
				shooter.m_7618_(EntityAnchorArgument.Anchor.EYES, new Vec3(target.m_20185_(), target.m_20186_(), target.m_20189_()));
				if (world instanceof ServerLevel projectileLevel) {
					Projectile _entityToSpawn = (new Object() {
						// The shooter passed in is attached to the bullet, and damage 4 and
						// knockback 1 come from the call below. The parameter shadows the outer
						// shooter but receives the same object.
						public Projectile getArrow(Level level, Entity shooter, float damage, int knockback) {
							AbstractArrow entityToSpawn = (new ChaosbulletStrongEntity(QuareVelModEntities.CHAOSBULLET_STRONG.get(),
									level));
							entityToSpawn.m_5602_(shooter);
							entityToSpawn.m_36781_(damage);
							entityToSpawn.m_36735_(knockback);
							entityToSpawn.m_20225_(true);
							return entityToSpawn;
						}
					}).getArrow(projectileLevel, shooter, 4, 1);
					// The spawn point follows the same rule as the single bullet: x and z from a
					// one-unit clip along the eye line, and y at the shooter's y plus 3.7.
					_entityToSpawn
							.m_6034_(
									shooter.m_9236_().m_45547_(
											new ClipContext(shooter.m_20299_(1), shooter.m_20299_(1).m_82549_(shooter.m_20252_(1).m_82490_(1)), ClipContext.Block.OUTLINE,
													ClipContext.Fluid.NONE, shooter))
											.m_82425_().m_123341_(),
									shooter.m_20186_() + 3.7,
									shooter.m_9236_().m_45547_(
											new ClipContext(shooter.m_20299_(1), shooter.m_20299_(1).m_82549_(shooter.m_20252_(1).m_82490_(1)), ClipContext.Block.OUTLINE,
													ClipContext.Fluid.NONE, shooter))
											.m_82425_().m_123343_());
					// The speed argument here is 1.6, faster than the 1.2 of the plain bullet,
					// with 0 kept as the last argument.
					_entityToSpawn.m_6686_(shooter.m_20154_().f_82479_, shooter.m_20154_().f_82480_, shooter.m_20154_().f_82481_, (float) 1.6, 0);
					projectileLevel.m_7967_(_entityToSpawn);
				}
				// This sits outside the ServerLevel test, so the second and third steps are queued
				// even when the first spawn was skipped. Their own inner tests then skip only the
				// spawn.
				QuareVelMod.queueServerWork(4, () -> {
					shooter.m_7618_(EntityAnchorArgument.Anchor.EYES, new Vec3(target.m_20185_(), target.m_20186_(), target.m_20189_()));
					// Health is checked again before this spawn, so a shooter killed between shots
					// stops firing. The turn above still runs first.
					if (world instanceof ServerLevel projectileLevel2 && (shooter instanceof LivingEntity _livEnt1 ? _livEnt1.m_21223_() : -1) > 0) {
						Projectile _entityToSpawn2 = (new Object() {
							public Projectile getArrow(Level level, Entity shooter, float damage, int knockback) {
								AbstractArrow entityToSpawn = (new ChaosbulletStrongEntity(QuareVelModEntities.CHAOSBULLET_STRONG.get(),
										level));
								entityToSpawn.m_5602_(shooter);
								entityToSpawn.m_36781_(damage);
								entityToSpawn.m_36735_(knockback);
								entityToSpawn.m_20225_(true);
								return entityToSpawn;
							}
						}).getArrow(projectileLevel2, shooter, 4, 1);
						_entityToSpawn2
								.m_6034_(
										shooter.m_9236_().m_45547_(
												new ClipContext(shooter.m_20299_(1), shooter.m_20299_(1).m_82549_(shooter.m_20252_(1).m_82490_(1)), ClipContext.Block.OUTLINE,
														ClipContext.Fluid.NONE, shooter))
												.m_82425_().m_123341_(),
										shooter.m_20186_() + 3.7,
										shooter.m_9236_().m_45547_(
												new ClipContext(shooter.m_20299_(1), shooter.m_20299_(1).m_82549_(shooter.m_20252_(1).m_82490_(1)), ClipContext.Block.OUTLINE,
														ClipContext.Fluid.NONE, shooter))
												.m_82425_().m_123343_());
						_entityToSpawn2.m_6686_(shooter.m_20154_().f_82479_, shooter.m_20154_().f_82480_, shooter.m_20154_().f_82481_, (float) 1.6, 0);
						projectileLevel2.m_7967_(_entityToSpawn2);
					}
					// Each delay chains from the previous shot, so the shots land at 20, 24 and 28
					// ticks after this call.
					QuareVelMod.queueServerWork(4, () -> {
						shooter.m_7618_(EntityAnchorArgument.Anchor.EYES, new Vec3(target.m_20185_(), target.m_20186_(), target.m_20189_()));
						if (world instanceof ServerLevel projectileLevel3 && (shooter instanceof LivingEntity _livEnt2 ? _livEnt2.m_21223_() : -1) > 0) {
							Projectile _entityToSpawn3 = (new Object() {
								public Projectile getArrow(Level level, Entity shooter, float damage, int knockback) {
									AbstractArrow entityToSpawn = (new ChaosbulletStrongEntity(QuareVelModEntities.CHAOSBULLET_STRONG
											.get(), level));
									entityToSpawn.m_5602_(shooter);
									entityToSpawn.m_36781_(damage);
									entityToSpawn.m_36735_(knockback);
									entityToSpawn.m_20225_(true);
									return entityToSpawn;
								}
							}).getArrow(projectileLevel3, shooter, 4, 1);
							_entityToSpawn3
									.m_6034_(
											shooter.m_9236_().m_45547_(
													new ClipContext(shooter.m_20299_(1), shooter.m_20299_(1).m_82549_(shooter.m_20252_(1).m_82490_(1)), ClipContext.Block.OUTLINE,
															ClipContext.Fluid.NONE, shooter))
													.m_82425_().m_123341_(),
											shooter.m_20186_() + 3.7,
											shooter.m_9236_().m_45547_(
													new ClipContext(shooter.m_20299_(1), shooter.m_20299_(1).m_82549_(shooter.m_20252_(1).m_82490_(1)),
															ClipContext.Block.OUTLINE, ClipContext.Fluid.NONE, shooter))
													.m_82425_().m_123343_());
							_entityToSpawn3.m_6686_(shooter.m_20154_().f_82479_, shooter.m_20154_().f_82480_, shooter.m_20154_().f_82481_, (float) 1.6, 0);
							projectileLevel3.m_7967_(_entityToSpawn3);
						}
					});
				});
			}
		});
		// This is applied immediately, not after the volley. It is a 30-tick effect at amplifier 0
		// with both flags false, guarded by the same kind of level check that picks the sound call
		// above.
		if (shooter instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
			_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 30, 0, false, false));
	}
}

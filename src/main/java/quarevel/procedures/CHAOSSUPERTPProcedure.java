package quarevel.procedures;

import quarevel.QuareVelMod;
import quarevel.init.QuareVelModParticleTypes;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public class CHAOSSUPERTPProcedure {
	/**
	 * Runs a chain of eight short-range hops by sourceentity around entity, spaced over about 71
	 * ticks. Each hop's timer starts from inside the previous hop's callback, so the delays add
	 * up: ticks 1, 11, 21, 31, 41, 51, 61 and 71. Slowness is applied at once, before any hop
	 * happens.
	 */
	public static void execute(LevelAccessor world, Entity entity, Entity sourceentity) {
		if (entity == null || sourceentity == null)
			return;
		// Multiplying each axis by 0 clears momentum before the hops begin. This is repeated
		// before every teleport, so leftover velocity or knockback doesn't carry the entity away
		// from where it landed.
		sourceentity.setDeltaMovement(new Vec3((sourceentity.getDeltaMovement().x() * 0), (sourceentity.getDeltaMovement().y() * 0), (sourceentity.getDeltaMovement().z() * 0)));
		// The 1-tick delay puts the first hop after the current tick has finished. Everything
		// inside this lambda, and every nested one, holds world, entity and sourceentity as
		// captured here.
		QuareVelMod.queueServerWork(1, () -> {
			sourceentity.setDeltaMovement(new Vec3((sourceentity.getDeltaMovement().x() * 0), (sourceentity.getDeltaMovement().y() * 0), (sourceentity.getDeltaMovement().z() * 0)));
			// Mth.nextInt with 5 and 9 is inclusive, so with the target at x=100 this lands
			// between x=105 and x=109. The +0.7 on Y sets sourceentity slightly above the target's
			// feet. The target's position is read again at each hop, so the hops follow a moving
			// target.
			sourceentity.teleportTo((entity.getX() + Mth.nextInt(RandomSource.create(), 5, 9)), (entity.getY() + 0.7), entity.getZ());
			// This draws its own offset instead of reusing the one from teleportTo above. The
			// packet sent to a player can land up to 4 blocks away from the server-side spot, for
			// example +6 on the server and +9 on the client.
			if (sourceentity instanceof ServerPlayer _serverPlayer)
				_serverPlayer.connection.teleport((entity.getX() + Mth.nextInt(RandomSource.create(), 5, 9)), (entity.getY() + 0.7), entity.getZ(), sourceentity.getYRot(), sourceentity.getXRot());
			if (world instanceof Level _level) {
				if (!_level.isClientSide()) {
					// The sound position is read after the teleport, so it plays where
					// sourceentity arrives, not where it left. Passing null as the player lets
					// every nearby client hear it, sourceentity included.
					_level.playSound(null, BlockPos.containing(sourceentity.getX(), sourceentity.getY(), sourceentity.getZ()),
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("illusion_onslaught:chaosbringer.teleportation")), SoundSource.HOSTILE, 1, 1);
				} else {
					// The client branch only plays the sound locally. Nothing is sent to other
					// players.
					_level.playLocalSound(sourceentity.getX(), sourceentity.getY(), sourceentity.getZ(),
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("illusion_onslaught:chaosbringer.teleportation")), SoundSource.HOSTILE, 1, 1, false);
				}
			}
			// Particles are only spawned when world is a ServerLevel, which broadcasts them to
			// clients. A client-side call skips them. Eight particles are spread 0.5 on each axis
			// with speed 0.
			if (world instanceof ServerLevel _level)
				_level.sendParticles((SimpleParticleType) (QuareVelModParticleTypes.RED_OATH_DUST.get()), sourceentity.getX(), sourceentity.getY(), sourceentity.getZ(), 8, 0.5, 0.5, 0.5, 0);
			if (world instanceof ServerLevel _level)
				_level.sendParticles((SimpleParticleType) (QuareVelModParticleTypes.CULTSMOKE.get()), sourceentity.getX(), sourceentity.getY(), sourceentity.getZ(), 8, 0.5, 0.5, 0.5, 0);
			// The chain stops only when entity is a LivingEntity whose health is exactly 0. A
			// non-living entity reads as -1, which passes, so it always gets all eight hops.
			// Health is rechecked after every second hop (ticks 1, 21, 41, 61), so one extra hop
			// can still run after a kill.
			if ((entity instanceof LivingEntity _livEnt0 ? _livEnt0.getHealth() : -1) != 0) {
				// Each later hop waits 10 ticks, half a second, counted from when the previous hop
				// ran.
				QuareVelMod.queueServerWork(10, () -> {
					sourceentity.setDeltaMovement(new Vec3((sourceentity.getDeltaMovement().x() * 0), (sourceentity.getDeltaMovement().y() * 0), (sourceentity.getDeltaMovement().z() * 0)));
					// This hop mirrors the first one to the negative X side. Hops cycle +X, -X,
					// -Z, +Z, each 5 to 9 blocks out along one axis, with the other horizontal
					// axis level with the target.
					sourceentity.teleportTo((entity.getX() - Mth.nextInt(RandomSource.create(), 5, 9)), (entity.getY() + 0.7), entity.getZ());
					if (sourceentity instanceof ServerPlayer _serverPlayer)
						_serverPlayer.connection.teleport((entity.getX() - Mth.nextInt(RandomSource.create(), 5, 9)), (entity.getY() + 0.7), entity.getZ(), sourceentity.getYRot(), sourceentity.getXRot());
					if (world instanceof Level _level) {
						if (!_level.isClientSide()) {
							_level.playSound(null, BlockPos.containing(sourceentity.getX(), sourceentity.getY(), sourceentity.getZ()), ForgeRegistries.SOUND_EVENTS
									.getValue(new ResourceLocation("illusion_onslaught:chaosbringer.teleportation")), SoundSource.HOSTILE, 1, 1);
						} else {
							_level.playLocalSound(sourceentity.getX(), sourceentity.getY(), sourceentity.getZ(),
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("illusion_onslaught:chaosbringer.teleportation")), SoundSource.HOSTILE, 1, 1, false);
						}
					}
					if (world instanceof ServerLevel _level)
						_level.sendParticles((SimpleParticleType) (QuareVelModParticleTypes.RED_OATH_DUST.get()), sourceentity.getX(), sourceentity.getY(), sourceentity.getZ(), 8, 0.5, 0.5, 0.5, 0);
					if (world instanceof ServerLevel _level)
						_level.sendParticles((SimpleParticleType) (QuareVelModParticleTypes.CULTSMOKE.get()), sourceentity.getX(), sourceentity.getY(), sourceentity.getZ(), 8, 0.5, 0.5, 0.5, 0);
					QuareVelMod.queueServerWork(10, () -> {
						sourceentity.setDeltaMovement(new Vec3((sourceentity.getDeltaMovement().x() * 0), (sourceentity.getDeltaMovement().y() * 0), (sourceentity.getDeltaMovement().z() * 0)));
						// In this hop and its match at the -Z hop near the end, particles are sent
						// before the sound. Both read the same post-teleport position, so the
						// order has no effect.
						sourceentity.teleportTo(entity.getX(), (entity.getY() + 0.7), (entity.getZ() - Mth.nextInt(RandomSource.create(), 5, 9)));
						if (sourceentity instanceof ServerPlayer _serverPlayer)
							_serverPlayer.connection.teleport(entity.getX(), (entity.getY() + 0.7), (entity.getZ() - Mth.nextInt(RandomSource.create(), 5, 9)), sourceentity.getYRot(),
									sourceentity.getXRot());
						if (world instanceof ServerLevel _level)
							_level.sendParticles((SimpleParticleType) (QuareVelModParticleTypes.RED_OATH_DUST.get()), sourceentity.getX(), sourceentity.getY(), sourceentity.getZ(), 8, 0.5, 0.5,
									0.5, 0);
						if (world instanceof ServerLevel _level)
							_level.sendParticles((SimpleParticleType) (QuareVelModParticleTypes.CULTSMOKE.get()), sourceentity.getX(), sourceentity.getY(), sourceentity.getZ(), 8, 0.5, 0.5,
									0.5, 0);
						if (world instanceof Level _level) {
							if (!_level.isClientSide()) {
								_level.playSound(null, BlockPos.containing(sourceentity.getX(), sourceentity.getY(), sourceentity.getZ()), ForgeRegistries.SOUND_EVENTS
										.getValue(new ResourceLocation("illusion_onslaught:chaosbringer.teleportation")), SoundSource.HOSTILE, 1, 1);
							} else {
								_level.playLocalSound(sourceentity.getX(), sourceentity.getY(), sourceentity.getZ(), ForgeRegistries.SOUND_EVENTS
										.getValue(new ResourceLocation("illusion_onslaught:chaosbringer.teleportation")), SoundSource.HOSTILE, 1, 1, false);
							}
						}
						// Second health check. If the target died during the -X or -Z hops, the +Z
						// hop and everything after it are skipped.
						if ((entity instanceof LivingEntity _livEnt15 ? _livEnt15.getHealth() : -1) != 0) {
							QuareVelMod.queueServerWork(10, () -> {
								sourceentity.setDeltaMovement(new Vec3((sourceentity.getDeltaMovement().x() * 0), (sourceentity.getDeltaMovement().y() * 0), (sourceentity.getDeltaMovement().z() * 0)));
								sourceentity.teleportTo(entity.getX(), (entity.getY() + 0.7), (entity.getZ() + Mth.nextInt(RandomSource.create(), 5, 9)));
								if (sourceentity instanceof ServerPlayer _serverPlayer)
									_serverPlayer.connection.teleport(entity.getX(), (entity.getY() + 0.7), (entity.getZ() + Mth.nextInt(RandomSource.create(), 5, 9)),
											sourceentity.getYRot(), sourceentity.getXRot());
								if (world instanceof Level _level) {
									if (!_level.isClientSide()) {
										_level.playSound(null, BlockPos.containing(sourceentity.getX(), sourceentity.getY(), sourceentity.getZ()), ForgeRegistries.SOUND_EVENTS.getValue(
												new ResourceLocation("illusion_onslaught:chaosbringer.teleportation")), SoundSource.HOSTILE, 1, 1);
									} else {
										_level.playLocalSound(sourceentity.getX(), sourceentity.getY(), sourceentity.getZ(), ForgeRegistries.SOUND_EVENTS
												.getValue(new ResourceLocation("illusion_onslaught:chaosbringer.teleportation")), SoundSource.HOSTILE, 1, 1, false);
									}
								}
								if (world instanceof ServerLevel _level)
									_level.sendParticles((SimpleParticleType) (QuareVelModParticleTypes.RED_OATH_DUST.get()), sourceentity.getX(), sourceentity.getY(), sourceentity.getZ(), 8, 0.5,
											0.5, 0.5, 0);
								if (world instanceof ServerLevel _level)
									_level.sendParticles((SimpleParticleType) (QuareVelModParticleTypes.CULTSMOKE.get()), sourceentity.getX(), sourceentity.getY(), sourceentity.getZ(), 8, 0.5,
											0.5, 0.5, 0);
								QuareVelMod.queueServerWork(10, () -> {
									sourceentity.setDeltaMovement(new Vec3((sourceentity.getDeltaMovement().x() * 0), (sourceentity.getDeltaMovement().y() * 0),
											(sourceentity.getDeltaMovement().z() * 0)));
									sourceentity.teleportTo((entity.getX() + Mth.nextInt(RandomSource.create(), 5, 9)), (entity.getY() + 0.7), entity.getZ());
									if (sourceentity instanceof ServerPlayer _serverPlayer)
										_serverPlayer.connection.teleport((entity.getX() + Mth.nextInt(RandomSource.create(), 5, 9)), (entity.getY() + 0.7), entity.getZ(),
												sourceentity.getYRot(), sourceentity.getXRot());
									if (world instanceof Level _level) {
										if (!_level.isClientSide()) {
											_level.playSound(null, BlockPos.containing(sourceentity.getX(), sourceentity.getY(), sourceentity.getZ()), ForgeRegistries.SOUND_EVENTS
													.getValue(new ResourceLocation("illusion_onslaught:chaosbringer.teleportation")), SoundSource.HOSTILE, 1, 1);
										} else {
											_level.playLocalSound(sourceentity.getX(), sourceentity.getY(), sourceentity.getZ(), ForgeRegistries.SOUND_EVENTS
													.getValue(new ResourceLocation("illusion_onslaught:chaosbringer.teleportation")), SoundSource.HOSTILE, 1, 1, false);
										}
									}
									if (world instanceof ServerLevel _level)
										_level.sendParticles((SimpleParticleType) (QuareVelModParticleTypes.RED_OATH_DUST.get()), sourceentity.getX(), sourceentity.getY(),
												sourceentity.getZ(), 8, 0.5, 0.5, 0.5, 0);
									if (world instanceof ServerLevel _level)
										_level.sendParticles((SimpleParticleType) (QuareVelModParticleTypes.CULTSMOKE.get()), sourceentity.getX(), sourceentity.getY(),
												sourceentity.getZ(), 8, 0.5, 0.5, 0.5, 0);
									// Third health check, guarding the second round of four hops.
									if ((entity instanceof LivingEntity _livEnt30 ? _livEnt30.getHealth() : -1) != 0) {
										QuareVelMod.queueServerWork(10, () -> {
											sourceentity.setDeltaMovement(new Vec3((sourceentity.getDeltaMovement().x() * 0), (sourceentity.getDeltaMovement().y() * 0),
													(sourceentity.getDeltaMovement().z() * 0)));
											sourceentity.teleportTo((entity.getX() - Mth.nextInt(RandomSource.create(), 5, 9)), (entity.getY() + 0.7), entity.getZ());
											if (sourceentity instanceof ServerPlayer _serverPlayer)
												_serverPlayer.connection.teleport((entity.getX() - Mth.nextInt(RandomSource.create(), 5, 9)), (entity.getY() + 0.7), entity.getZ(),
														sourceentity.getYRot(), sourceentity.getXRot());
											if (world instanceof Level _level) {
												if (!_level.isClientSide()) {
													_level.playSound(null, BlockPos.containing(sourceentity.getX(), sourceentity.getY(), sourceentity.getZ()), ForgeRegistries.SOUND_EVENTS
															.getValue(new ResourceLocation("illusion_onslaught:chaosbringer.teleportation")), SoundSource.HOSTILE, 1, 1);
												} else {
													_level.playLocalSound(sourceentity.getX(), sourceentity.getY(), sourceentity.getZ(), ForgeRegistries.SOUND_EVENTS
															.getValue(new ResourceLocation("illusion_onslaught:chaosbringer.teleportation")), SoundSource.HOSTILE, 1, 1, false);
												}
											}
											if (world instanceof ServerLevel _level)
												_level.sendParticles((SimpleParticleType) (QuareVelModParticleTypes.RED_OATH_DUST.get()), sourceentity.getX(), sourceentity.getY(),
														sourceentity.getZ(), 8, 0.5, 0.5, 0.5, 0);
											if (world instanceof ServerLevel _level)
												_level.sendParticles((SimpleParticleType) (QuareVelModParticleTypes.CULTSMOKE.get()), sourceentity.getX(), sourceentity.getY(),
														sourceentity.getZ(), 8, 0.5, 0.5, 0.5, 0);
											QuareVelMod.queueServerWork(10, () -> {
												sourceentity.setDeltaMovement(new Vec3((sourceentity.getDeltaMovement().x() * 0), (sourceentity.getDeltaMovement().y() * 0),
														(sourceentity.getDeltaMovement().z() * 0)));
												sourceentity.teleportTo(entity.getX(), (entity.getY() + 0.7), (entity.getZ() - Mth.nextInt(RandomSource.create(), 5, 9)));
												if (sourceentity instanceof ServerPlayer _serverPlayer)
													_serverPlayer.connection.teleport(entity.getX(), (entity.getY() + 0.7), (entity.getZ() - Mth.nextInt(RandomSource.create(), 5, 9)),
															sourceentity.getYRot(), sourceentity.getXRot());
												if (world instanceof ServerLevel _level)
													_level.sendParticles((SimpleParticleType) (QuareVelModParticleTypes.RED_OATH_DUST.get()), sourceentity.getX(), sourceentity.getY(),
															sourceentity.getZ(), 8, 0.5, 0.5, 0.5, 0);
												if (world instanceof ServerLevel _level)
													_level.sendParticles((SimpleParticleType) (QuareVelModParticleTypes.CULTSMOKE.get()), sourceentity.getX(), sourceentity.getY(),
															sourceentity.getZ(), 8, 0.5, 0.5, 0.5, 0);
												if (world instanceof Level _level) {
													if (!_level.isClientSide()) {
														_level.playSound(null, BlockPos.containing(sourceentity.getX(), sourceentity.getY(), sourceentity.getZ()), ForgeRegistries.SOUND_EVENTS
																.getValue(new ResourceLocation("illusion_onslaught:chaosbringer.teleportation")), SoundSource.HOSTILE, 1, 1);
													} else {
														_level.playLocalSound(sourceentity.getX(), sourceentity.getY(), sourceentity.getZ(), ForgeRegistries.SOUND_EVENTS
																.getValue(new ResourceLocation("illusion_onslaught:chaosbringer.teleportation")), SoundSource.HOSTILE, 1, 1,
																false);
													}
												}
												// Last health check. It guards only the final +Z hop
												// at tick 71.
												if ((entity instanceof LivingEntity _livEnt45 ? _livEnt45.getHealth() : -1) != 0) {
													QuareVelMod.queueServerWork(10, () -> {
														sourceentity.setDeltaMovement(new Vec3((sourceentity.getDeltaMovement().x() * 0), (sourceentity.getDeltaMovement().y() * 0),
																(sourceentity.getDeltaMovement().z() * 0)));
														sourceentity.teleportTo(entity.getX(), (entity.getY() + 0.7), (entity.getZ() + Mth.nextInt(RandomSource.create(), 5, 9)));
														if (sourceentity instanceof ServerPlayer _serverPlayer)
															_serverPlayer.connection.teleport(entity.getX(), (entity.getY() + 0.7), (entity.getZ() + Mth.nextInt(RandomSource.create(), 5, 9)),
																	sourceentity.getYRot(), sourceentity.getXRot());
														if (world instanceof Level _level) {
															if (!_level.isClientSide()) {
																_level.playSound(null, BlockPos.containing(sourceentity.getX(), sourceentity.getY(), sourceentity.getZ()),
																		ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("illusion_onslaught:chaosbringer.teleportation")),
																		SoundSource.HOSTILE, 1, 1);
															} else {
																_level.playLocalSound(sourceentity.getX(), sourceentity.getY(), sourceentity.getZ(), ForgeRegistries.SOUND_EVENTS
																		.getValue(new ResourceLocation("illusion_onslaught:chaosbringer.teleportation")), SoundSource.HOSTILE, 1, 1,
																		false);
															}
														}
														if (world instanceof ServerLevel _level)
															_level.sendParticles((SimpleParticleType) (QuareVelModParticleTypes.RED_OATH_DUST.get()), sourceentity.getX(),
																	sourceentity.getY(), sourceentity.getZ(), 8, 0.5, 0.5, 0.5, 0);
														if (world instanceof ServerLevel _level)
															_level.sendParticles((SimpleParticleType) (QuareVelModParticleTypes.CULTSMOKE.get()), sourceentity.getX(),
																	sourceentity.getY(), sourceentity.getZ(), 8, 0.5, 0.5, 0.5, 0);
													});
												}
											});
										});
									}
								});
							});
						}
					});
				});
			}
		});
		// The slowness lasts 60 ticks (3 seconds at 20 ticks per second) at level I, with ambient
		// and visible particles both off. It ends before the hops at ticks 61 and 71. It is added
		// only on the logical server, so clients see it by sync rather than applying it twice.
		if (sourceentity instanceof LivingEntity _livingEntity13 && !_livingEntity13.level().isClientSide())
			_livingEntity13.addEffect(new MobEffectInstance(MobEffects.MOVEMENT_SLOWDOWN, 60, 0, false, false));
	}
}

/*
 * Teleports sourceentity around entity in a timed chain of hops. Each hop lands it 0.7 above
 * entity's y, offset along one horizontal axis by a value drawn with bounds 5 and 9, and plays a
 * sound and two particle bursts there. execute zeroes the source's vector at once and queues the
 * first hop through QuareVelMod.queueServerWork; each hop then queues the next with a delay of 10.
 * That gives up to eight hops in the axis order +x, -x, -z, +z, +x, -x, -z, +z. Before hops two,
 * four, six and eight, the chain stops if entity's m_21223_ reads 0.
 */
package quarevel.procedures;

import quarevel.QuareVelMod;
import quarevel.init.QuareVelModParticleTypes;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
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

/**
 * Holds a single static entry point and no state; everything it schedules lives in nested lambdas
 * that capture the three parameters.
 */
public class CHAOSSUPERTPProcedure {
	/**
	 * Returns at once if either entity is null. world is not checked, but every use of it is an
	 * instanceof test, which is false for null, so a null world only skips the sounds and
	 * particles while the hops still run.
	 */
	public static void execute(LevelAccessor world, Entity entity, Entity sourceentity) {
		if (entity == null || sourceentity == null)
			return;
		// Multiplying each component by 0 always yields a zero vector whatever m_20184_ held, so
		// this passes an all-zero Vec3 to m_20256_ before anything is queued.
		sourceentity.m_20256_(new Vec3((sourceentity.m_20184_().m_7096_() * 0), (sourceentity.m_20184_().m_7098_() * 0), (sourceentity.m_20184_().m_7094_() * 0)));
		// Only the first hop waits 1; the code after this call, including the effect at the
		// bottom, runs immediately, before any hop.
		QuareVelMod.queueServerWork(1, () -> {
			// The zero vector is applied again inside each hop, because the value read through
			// m_20184_ can change during the wait.
			sourceentity.m_20256_(new Vec3((sourceentity.m_20184_().m_7096_() * 0), (sourceentity.m_20184_().m_7098_() * 0), (sourceentity.m_20184_().m_7094_() * 0)));
			// Hop one goes to the +x side. Entity's position is read when the lambda runs, so a
			// target that moved during the delay is followed. For entity at x 100, y 64 with a
			// draw of 7, the source goes to (107, 64.7, entity z).
			sourceentity.m_6021_((entity.m_20185_() + Mth.m_216271_(RandomSource.m_216327_(), 5, 9)), (entity.m_20186_() + 0.7), entity.m_20189_());
			// A ServerPlayer source also gets f_8906_.m_9774_ with its current m_146908_ and
			// m_146909_ values. This line makes its own random draw, so its x offset need not
			// equal the one used by m_6021_ above.
			if (sourceentity instanceof ServerPlayer _serverPlayer)
				_serverPlayer.f_8906_.m_9774_((entity.m_20185_() + Mth.m_216271_(RandomSource.m_216327_(), 5, 9)), (entity.m_20186_() + 0.7), entity.m_20189_(), sourceentity.m_146908_(), sourceentity.m_146909_());
			if (world instanceof Level _level) {
				// When m_5776_ is false, m_5594_ gets a null first argument and a BlockPos built
				// from the source's new coordinates; otherwise m_7785_ takes the raw coordinates
				// and a trailing false.
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(sourceentity.m_20185_(), sourceentity.m_20186_(), sourceentity.m_20189_()),
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("illusion_onslaught:chaosbringer.teleportation")), SoundSource.HOSTILE, 1, 1);
				} else {
					_level.m_7785_(sourceentity.m_20185_(), sourceentity.m_20186_(), sourceentity.m_20189_(),
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("illusion_onslaught:chaosbringer.teleportation")), SoundSource.HOSTILE, 1, 1, false);
				}
			}
			// Each burst passes count 8, 0.5 on all three spread arguments and 0 as the last
			// argument, centred on where the source now stands; both bursts need a ServerLevel.
			if (world instanceof ServerLevel _level)
				_level.m_8767_(QuareVelModParticleTypes.RED_OATH_DUST.get(), sourceentity.m_20185_(), sourceentity.m_20186_(), sourceentity.m_20189_(), 8, 0.5, 0.5, 0.5, 0);
			if (world instanceof ServerLevel _level)
				_level.m_8767_(QuareVelModParticleTypes.CULTSMOKE.get(), sourceentity.m_20185_(), sourceentity.m_20186_(), sourceentity.m_20189_(), 8, 0.5, 0.5, 0.5, 0);
			// A non-living entity yields -1, which is not 0, so the chain goes on for it; only a
			// LivingEntity whose m_21223_ returns exactly 0 stops every later hop.
			if ((entity instanceof LivingEntity _livEnt0 ? _livEnt0.m_21223_() : -1) != 0) {
				// Hop two runs 10 after hop one, so 11 after execute.
				QuareVelMod.queueServerWork(10, () -> {
					sourceentity.m_20256_(new Vec3((sourceentity.m_20184_().m_7096_() * 0), (sourceentity.m_20184_().m_7098_() * 0), (sourceentity.m_20184_().m_7094_() * 0)));
					// The offset is subtracted, putting the source on the -x side of entity.
					sourceentity.m_6021_((entity.m_20185_() - Mth.m_216271_(RandomSource.m_216327_(), 5, 9)), (entity.m_20186_() + 0.7), entity.m_20189_());
					if (sourceentity instanceof ServerPlayer _serverPlayer)
						_serverPlayer.f_8906_.m_9774_((entity.m_20185_() - Mth.m_216271_(RandomSource.m_216327_(), 5, 9)), (entity.m_20186_() + 0.7), entity.m_20189_(), sourceentity.m_146908_(), sourceentity.m_146909_());
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, BlockPos.m_274561_(sourceentity.m_20185_(), sourceentity.m_20186_(), sourceentity.m_20189_()), ForgeRegistries.SOUND_EVENTS
									.getValue(new ResourceLocation("illusion_onslaught:chaosbringer.teleportation")), SoundSource.HOSTILE, 1, 1);
						} else {
							_level.m_7785_(sourceentity.m_20185_(), sourceentity.m_20186_(), sourceentity.m_20189_(),
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("illusion_onslaught:chaosbringer.teleportation")), SoundSource.HOSTILE, 1, 1, false);
						}
					}
					if (world instanceof ServerLevel _level)
						_level.m_8767_(QuareVelModParticleTypes.RED_OATH_DUST.get(), sourceentity.m_20185_(), sourceentity.m_20186_(), sourceentity.m_20189_(), 8, 0.5, 0.5, 0.5, 0);
					if (world instanceof ServerLevel _level)
						_level.m_8767_(QuareVelModParticleTypes.CULTSMOKE.get(), sourceentity.m_20185_(), sourceentity.m_20186_(), sourceentity.m_20189_(), 8, 0.5, 0.5, 0.5, 0);
					// Hop three is queued with no check, so it runs whenever hop two ran.
					QuareVelMod.queueServerWork(10, () -> {
						sourceentity.m_20256_(new Vec3((sourceentity.m_20184_().m_7096_() * 0), (sourceentity.m_20184_().m_7098_() * 0), (sourceentity.m_20184_().m_7094_() * 0)));
						// The offset moves to z: entity x, y plus 0.7, and entity z minus the
						// draw.
						sourceentity.m_6021_(entity.m_20185_(), (entity.m_20186_() + 0.7), (entity.m_20189_() - Mth.m_216271_(RandomSource.m_216327_(), 5, 9)));
						if (sourceentity instanceof ServerPlayer _serverPlayer)
							_serverPlayer.f_8906_.m_9774_(entity.m_20185_(), (entity.m_20186_() + 0.7), (entity.m_20189_() - Mth.m_216271_(RandomSource.m_216327_(), 5, 9)), sourceentity.m_146908_(),
									sourceentity.m_146909_());
						// In this hop the particle bursts come before the sound, unlike hops one
						// and two; both still use the source's new position.
						if (world instanceof ServerLevel _level)
							_level.m_8767_(QuareVelModParticleTypes.RED_OATH_DUST.get(), sourceentity.m_20185_(), sourceentity.m_20186_(), sourceentity.m_20189_(), 8, 0.5, 0.5,
									0.5, 0);
						if (world instanceof ServerLevel _level)
							_level.m_8767_(QuareVelModParticleTypes.CULTSMOKE.get(), sourceentity.m_20185_(), sourceentity.m_20186_(), sourceentity.m_20189_(), 8, 0.5, 0.5,
									0.5, 0);
						if (world instanceof Level _level) {
							if (!_level.m_5776_()) {
								_level.m_5594_(null, BlockPos.m_274561_(sourceentity.m_20185_(), sourceentity.m_20186_(), sourceentity.m_20189_()), ForgeRegistries.SOUND_EVENTS
										.getValue(new ResourceLocation("illusion_onslaught:chaosbringer.teleportation")), SoundSource.HOSTILE, 1, 1);
							} else {
								_level.m_7785_(sourceentity.m_20185_(), sourceentity.m_20186_(), sourceentity.m_20189_(), ForgeRegistries.SOUND_EVENTS
										.getValue(new ResourceLocation("illusion_onslaught:chaosbringer.teleportation")), SoundSource.HOSTILE, 1, 1, false);
							}
						}
						// The second gate is read 31 after execute, just before hop four is
						// queued; a 0 here also cancels hops five to eight.
						if ((entity instanceof LivingEntity _livEnt15 ? _livEnt15.m_21223_() : -1) != 0) {
							QuareVelMod.queueServerWork(10, () -> {
								sourceentity.m_20256_(new Vec3((sourceentity.m_20184_().m_7096_() * 0), (sourceentity.m_20184_().m_7098_() * 0), (sourceentity.m_20184_().m_7094_() * 0)));
								// Hop four mirrors hop three to the +z side.
								sourceentity.m_6021_(entity.m_20185_(), (entity.m_20186_() + 0.7), (entity.m_20189_() + Mth.m_216271_(RandomSource.m_216327_(), 5, 9)));
								if (sourceentity instanceof ServerPlayer _serverPlayer)
									_serverPlayer.f_8906_.m_9774_(entity.m_20185_(), (entity.m_20186_() + 0.7), (entity.m_20189_() + Mth.m_216271_(RandomSource.m_216327_(), 5, 9)),
											sourceentity.m_146908_(), sourceentity.m_146909_());
								if (world instanceof Level _level) {
									if (!_level.m_5776_()) {
										_level.m_5594_(null, BlockPos.m_274561_(sourceentity.m_20185_(), sourceentity.m_20186_(), sourceentity.m_20189_()), ForgeRegistries.SOUND_EVENTS.getValue(
												new ResourceLocation("illusion_onslaught:chaosbringer.teleportation")), SoundSource.HOSTILE, 1, 1);
									} else {
										_level.m_7785_(sourceentity.m_20185_(), sourceentity.m_20186_(), sourceentity.m_20189_(), ForgeRegistries.SOUND_EVENTS
												.getValue(new ResourceLocation("illusion_onslaught:chaosbringer.teleportation")), SoundSource.HOSTILE, 1, 1, false);
									}
								}
								if (world instanceof ServerLevel _level)
									_level.m_8767_(QuareVelModParticleTypes.RED_OATH_DUST.get(), sourceentity.m_20185_(), sourceentity.m_20186_(), sourceentity.m_20189_(), 8, 0.5,
											0.5, 0.5, 0);
								if (world instanceof ServerLevel _level)
									_level.m_8767_(QuareVelModParticleTypes.CULTSMOKE.get(), sourceentity.m_20185_(), sourceentity.m_20186_(), sourceentity.m_20189_(), 8, 0.5,
											0.5, 0.5, 0);
								// Hop five, at 51 after execute, is queued without a check and
								// starts the second round of the same four-direction pattern.
								QuareVelMod.queueServerWork(10, () -> {
									sourceentity.m_20256_(new Vec3((sourceentity.m_20184_().m_7096_() * 0), (sourceentity.m_20184_().m_7098_() * 0),
											(sourceentity.m_20184_().m_7094_() * 0)));
									// Same +x placement as hop one, measured from entity's
									// position at this moment.
									sourceentity.m_6021_((entity.m_20185_() + Mth.m_216271_(RandomSource.m_216327_(), 5, 9)), (entity.m_20186_() + 0.7), entity.m_20189_());
									if (sourceentity instanceof ServerPlayer _serverPlayer)
										_serverPlayer.f_8906_.m_9774_((entity.m_20185_() + Mth.m_216271_(RandomSource.m_216327_(), 5, 9)), (entity.m_20186_() + 0.7), entity.m_20189_(),
												sourceentity.m_146908_(), sourceentity.m_146909_());
									if (world instanceof Level _level) {
										if (!_level.m_5776_()) {
											_level.m_5594_(null, BlockPos.m_274561_(sourceentity.m_20185_(), sourceentity.m_20186_(), sourceentity.m_20189_()), ForgeRegistries.SOUND_EVENTS
													.getValue(new ResourceLocation("illusion_onslaught:chaosbringer.teleportation")), SoundSource.HOSTILE, 1, 1);
										} else {
											_level.m_7785_(sourceentity.m_20185_(), sourceentity.m_20186_(), sourceentity.m_20189_(), ForgeRegistries.SOUND_EVENTS
													.getValue(new ResourceLocation("illusion_onslaught:chaosbringer.teleportation")), SoundSource.HOSTILE, 1, 1, false);
										}
									}
									if (world instanceof ServerLevel _level)
										_level.m_8767_(QuareVelModParticleTypes.RED_OATH_DUST.get(), sourceentity.m_20185_(), sourceentity.m_20186_(),
												sourceentity.m_20189_(), 8, 0.5, 0.5, 0.5, 0);
									if (world instanceof ServerLevel _level)
										_level.m_8767_(QuareVelModParticleTypes.CULTSMOKE.get(), sourceentity.m_20185_(), sourceentity.m_20186_(),
												sourceentity.m_20189_(), 8, 0.5, 0.5, 0.5, 0);
									// The third gate is read when hop five runs; failing it leaves
									// only hops one to five done.
									if ((entity instanceof LivingEntity _livEnt30 ? _livEnt30.m_21223_() : -1) != 0) {
										QuareVelMod.queueServerWork(10, () -> {
											sourceentity.m_20256_(new Vec3((sourceentity.m_20184_().m_7096_() * 0), (sourceentity.m_20184_().m_7098_() * 0),
													(sourceentity.m_20184_().m_7094_() * 0)));
											// Hop six lands on the -x side, like hop two.
											sourceentity.m_6021_((entity.m_20185_() - Mth.m_216271_(RandomSource.m_216327_(), 5, 9)), (entity.m_20186_() + 0.7), entity.m_20189_());
											if (sourceentity instanceof ServerPlayer _serverPlayer)
												_serverPlayer.f_8906_.m_9774_((entity.m_20185_() - Mth.m_216271_(RandomSource.m_216327_(), 5, 9)), (entity.m_20186_() + 0.7), entity.m_20189_(),
														sourceentity.m_146908_(), sourceentity.m_146909_());
											if (world instanceof Level _level) {
												if (!_level.m_5776_()) {
													_level.m_5594_(null, BlockPos.m_274561_(sourceentity.m_20185_(), sourceentity.m_20186_(), sourceentity.m_20189_()), ForgeRegistries.SOUND_EVENTS
															.getValue(new ResourceLocation("illusion_onslaught:chaosbringer.teleportation")), SoundSource.HOSTILE, 1, 1);
												} else {
													_level.m_7785_(sourceentity.m_20185_(), sourceentity.m_20186_(), sourceentity.m_20189_(), ForgeRegistries.SOUND_EVENTS
															.getValue(new ResourceLocation("illusion_onslaught:chaosbringer.teleportation")), SoundSource.HOSTILE, 1, 1, false);
												}
											}
											if (world instanceof ServerLevel _level)
												_level.m_8767_(QuareVelModParticleTypes.RED_OATH_DUST.get(), sourceentity.m_20185_(), sourceentity.m_20186_(),
														sourceentity.m_20189_(), 8, 0.5, 0.5, 0.5, 0);
											if (world instanceof ServerLevel _level)
												_level.m_8767_(QuareVelModParticleTypes.CULTSMOKE.get(), sourceentity.m_20185_(), sourceentity.m_20186_(),
														sourceentity.m_20189_(), 8, 0.5, 0.5, 0.5, 0);
											// Hop seven follows hop six unconditionally, 10 later.
											QuareVelMod.queueServerWork(10, () -> {
												sourceentity.m_20256_(new Vec3((sourceentity.m_20184_().m_7096_() * 0), (sourceentity.m_20184_().m_7098_() * 0),
														(sourceentity.m_20184_().m_7094_() * 0)));
												// Same -z placement as hop three, again with
												// particles before the sound.
												sourceentity.m_6021_(entity.m_20185_(), (entity.m_20186_() + 0.7), (entity.m_20189_() - Mth.m_216271_(RandomSource.m_216327_(), 5, 9)));
												if (sourceentity instanceof ServerPlayer _serverPlayer)
													_serverPlayer.f_8906_.m_9774_(entity.m_20185_(), (entity.m_20186_() + 0.7), (entity.m_20189_() - Mth.m_216271_(RandomSource.m_216327_(), 5, 9)),
															sourceentity.m_146908_(), sourceentity.m_146909_());
												if (world instanceof ServerLevel _level)
													_level.m_8767_(QuareVelModParticleTypes.RED_OATH_DUST.get(), sourceentity.m_20185_(), sourceentity.m_20186_(),
															sourceentity.m_20189_(), 8, 0.5, 0.5, 0.5, 0);
												if (world instanceof ServerLevel _level)
													_level.m_8767_(QuareVelModParticleTypes.CULTSMOKE.get(), sourceentity.m_20185_(), sourceentity.m_20186_(),
															sourceentity.m_20189_(), 8, 0.5, 0.5, 0.5, 0);
												if (world instanceof Level _level) {
													if (!_level.m_5776_()) {
														_level.m_5594_(null, BlockPos.m_274561_(sourceentity.m_20185_(), sourceentity.m_20186_(), sourceentity.m_20189_()), ForgeRegistries.SOUND_EVENTS
																.getValue(new ResourceLocation("illusion_onslaught:chaosbringer.teleportation")), SoundSource.HOSTILE, 1, 1);
													} else {
														_level.m_7785_(sourceentity.m_20185_(), sourceentity.m_20186_(), sourceentity.m_20189_(), ForgeRegistries.SOUND_EVENTS
																.getValue(new ResourceLocation("illusion_onslaught:chaosbringer.teleportation")), SoundSource.HOSTILE, 1, 1,
																false);
													}
												}
												// The last gate; a 0 here skips only hop eight.
												if ((entity instanceof LivingEntity _livEnt45 ? _livEnt45.m_21223_() : -1) != 0) {
													// Hop eight runs 71 after execute when every gate
													// has passed, and queues nothing further.
													QuareVelMod.queueServerWork(10, () -> {
														sourceentity.m_20256_(new Vec3((sourceentity.m_20184_().m_7096_() * 0), (sourceentity.m_20184_().m_7098_() * 0),
																(sourceentity.m_20184_().m_7094_() * 0)));
														// The final hop lands on the +z side, which ends the
														// second round.
														sourceentity.m_6021_(entity.m_20185_(), (entity.m_20186_() + 0.7), (entity.m_20189_() + Mth.m_216271_(RandomSource.m_216327_(), 5, 9)));
														if (sourceentity instanceof ServerPlayer _serverPlayer)
															_serverPlayer.f_8906_.m_9774_(entity.m_20185_(), (entity.m_20186_() + 0.7), (entity.m_20189_() + Mth.m_216271_(RandomSource.m_216327_(), 5, 9)),
																	sourceentity.m_146908_(), sourceentity.m_146909_());
														if (world instanceof Level _level) {
															if (!_level.m_5776_()) {
																_level.m_5594_(null, BlockPos.m_274561_(sourceentity.m_20185_(), sourceentity.m_20186_(), sourceentity.m_20189_()),
																		ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("illusion_onslaught:chaosbringer.teleportation")),
																		SoundSource.HOSTILE, 1, 1);
															} else {
																_level.m_7785_(sourceentity.m_20185_(), sourceentity.m_20186_(), sourceentity.m_20189_(), ForgeRegistries.SOUND_EVENTS
																		.getValue(new ResourceLocation("illusion_onslaught:chaosbringer.teleportation")), SoundSource.HOSTILE, 1, 1,
																		false);
															}
														}
														if (world instanceof ServerLevel _level)
															_level.m_8767_(QuareVelModParticleTypes.RED_OATH_DUST.get(), sourceentity.m_20185_(),
																	sourceentity.m_20186_(), sourceentity.m_20189_(), 8, 0.5, 0.5, 0.5, 0);
														if (world instanceof ServerLevel _level)
															_level.m_8767_(QuareVelModParticleTypes.CULTSMOKE.get(), sourceentity.m_20185_(),
																	sourceentity.m_20186_(), sourceentity.m_20189_(), 8, 0.5, 0.5, 0.5, 0);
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
		// This runs right after the first hop is queued, so it comes before any teleport. It
		// applies MobEffects.f_19597_ with 60 and amplifier 0, and passes false for both boolean
		// flags. It only does so when the source is a LivingEntity and its level's m_5776_ is
		// false.
		if (sourceentity instanceof LivingEntity _livingEntity13 && !_livingEntity13.m_9236_().m_5776_())
			_livingEntity13.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 60, 0, false, false));
	}
}

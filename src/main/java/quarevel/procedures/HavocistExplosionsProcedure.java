/*
 * Runs an entity's explosion attack as a timed sequence. Right away it applies an effect to the
 * caster, switches a Havocist to its summon animation and plays the cast sound. It then queues
 * delayed work through queueServerWork: one task sends a particle burst above the caster, and a
 * separate chain of nested tasks, each queuing the next, marks four diagonal points 3 blocks out
 * with red dust, spawns explosion entities there, and may then spawn four more at the cardinal
 * points. Every delayed task reads the caster's position when it runs, not when it was queued, so
 * the effects follow the caster if it moves. Particle and entity work happens only when world is a
 * ServerLevel, while the sound has separate server and client paths.
 */
package quarevel.procedures;

import quarevel.QuareVelMod;
import quarevel.entity.HavocistEntity;
import quarevel.init.QuareVelModEntities;
import quarevel.init.QuareVelModParticleTypes;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Holds only the static entry point and keeps no state between calls; the delayed tasks share
 * nothing but the captured world and sourceentity.
 */
public class HavocistExplosionsProcedure {
   /**
    * Does nothing when sourceentity is null. The world may be either side, and each step below
    * checks for the side it needs. The method returns as soon as the work is queued, before any
    * delayed task has run.
    */
   public static void execute(LevelAccessor world, Entity sourceentity) {
      if (sourceentity != null) {
         // The effect is added only when the caster's own level is not client side, so this check
         // looks at the entity's level, not at the world argument.
         if (sourceentity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_()) {
            // Lasts 40 ticks, two seconds at the normal 20 ticks per second, at amplifier 10. Both
            // flags are false, so the effect is not ambient and shows no effect particles.
            _entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 40, 10, false, false));
         }

         // The animation is set to "empty" and then straight to the summon name within the same
         // call, and only the second value is left set when this returns. Callers that are not a
         // HavocistEntity skip both steps.
         if (sourceentity instanceof HavocistEntity) {
            ((HavocistEntity)sourceentity).setAnimation("empty");
         }

         if (sourceentity instanceof HavocistEntity) {
            ((HavocistEntity)sourceentity).setAnimation("animation.havocist.summon");
         }

         // No sound plays if world is not a Level. The sound event is looked up by its registry id
         // on every call.
         if (world instanceof Level _level) {
            if (!_level.m_5776_()) {
               // Server side: the level plays the sound at the caster's block position. The null
               // player argument leaves no player out of the broadcast, which is the usual meaning
               // of that argument.
               _level.m_5594_(
                  null,
                  BlockPos.m_274561_(sourceentity.m_20185_(), sourceentity.m_20186_(), sourceentity.m_20189_()),
                  ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("illusion_onslaught:havocist.cast_spell")),
                  SoundSource.HOSTILE,
                  1.4F,
                  1.0F
               );
            } else {
               // Client side: the sound plays locally at the exact coordinates with the
               // distance-delay flag off. Volume 1.4 and pitch 1.0 match the server branch, so
               // both sides sound the same.
               _level.m_7785_(
                  sourceentity.m_20185_(),
                  sourceentity.m_20186_(),
                  sourceentity.m_20189_(),
                  ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("illusion_onslaught:havocist.cast_spell")),
                  SoundSource.HOSTILE,
                  1.4F,
                  1.0F,
                  false
               );
            }
         }

         // Queued apart from the nested chain below with a delay argument of 25, which is also the
         // sum of the chain's first five delays (5+5+5+5+5).
         QuareVelMod.queueServerWork(25, () -> {
            // The ServerLevel check is repeated inside every queued task. It is what binds the
            // level type needed to send particles, so on a client world these tasks run but send
            // nothing.
            if (world instanceof ServerLevel _level) {
               // Nine red dust particles 2.5 blocks above the caster's feet, with zero spread on
               // every axis and speed 0.2.
               _level.m_8767_(
                  QuareVelModParticleTypes.RED_OATH_DUST.get(),
                  sourceentity.m_20185_(),
                  sourceentity.m_20186_() + 2.5,
                  sourceentity.m_20189_(),
                  9,
                  0.0,
                  0.0,
                  0.0,
                  0.2
               );
            }

            if (world instanceof ServerLevel _level) {
               // Four particles of a built-in type at the same point, with spread 0.5 on each axis
               // and speed 0.4, so they scatter wider than the red dust.
               _level.m_8767_(
                  ParticleTypes.f_123762_,
                  sourceentity.m_20185_(),
                  sourceentity.m_20186_() + 2.5,
                  sourceentity.m_20189_(),
                  4,
                  0.5,
                  0.5,
                  0.5,
                  0.4
               );
            }
         });
         // Start of the nested chain. Each stage queues the next one from inside its own body, so
         // a stage cannot be queued before the one above it has run. The delay arguments along the
         // chain add up to 5, 10, 15, 20 and 25, then 45 for the final random stage.
         QuareVelMod.queueServerWork(5, () -> {
            if (world instanceof ServerLevel _level) {
               // Each stage marks the same four diagonal points, (+3,+3), (-3,-3), (+3,-3) and
               // (-3,+3) in x and z, one block above the caster's feet. For example, a caster at
               // x=10, z=20 gives the points (13,23), (7,17), (13,17) and (7,23). This stage sends
               // one particle per point.
               _level.m_8767_(
                  QuareVelModParticleTypes.RED_OATH_DUST.get(),
                  sourceentity.m_20185_() + 3.0,
                  sourceentity.m_20186_() + 1.0,
                  sourceentity.m_20189_() + 3.0,
                  1,
                  0.0,
                  0.0,
                  0.0,
                  0.2
               );
            }

            // Opposite corner to the one above, so the first two points lie on one diagonal and
            // the next two lie on the other.
            if (world instanceof ServerLevel _level) {
               _level.m_8767_(
                  QuareVelModParticleTypes.RED_OATH_DUST.get(),
                  sourceentity.m_20185_() - 3.0,
                  sourceentity.m_20186_() + 1.0,
                  sourceentity.m_20189_() - 3.0,
                  1,
                  0.0,
                  0.0,
                  0.0,
                  0.2
               );
            }

            if (world instanceof ServerLevel _level) {
               _level.m_8767_(
                  QuareVelModParticleTypes.RED_OATH_DUST.get(),
                  sourceentity.m_20185_() + 3.0,
                  sourceentity.m_20186_() + 1.0,
                  sourceentity.m_20189_() - 3.0,
                  1,
                  0.0,
                  0.0,
                  0.0,
                  0.2
               );
            }

            if (world instanceof ServerLevel _level) {
               _level.m_8767_(
                  QuareVelModParticleTypes.RED_OATH_DUST.get(),
                  sourceentity.m_20185_() - 3.0,
                  sourceentity.m_20186_() + 1.0,
                  sourceentity.m_20189_() + 3.0,
                  1,
                  0.0,
                  0.0,
                  0.0,
                  0.2
               );
            }

            // Second stage: the same four points with two particles each.
            QuareVelMod.queueServerWork(5, () -> {
               if (world instanceof ServerLevel _level) {
                  _level.m_8767_(
                     QuareVelModParticleTypes.RED_OATH_DUST.get(),
                     sourceentity.m_20185_() + 3.0,
                     sourceentity.m_20186_() + 1.0,
                     sourceentity.m_20189_() + 3.0,
                     2,
                     0.0,
                     0.0,
                     0.0,
                     0.2
                  );
               }

               if (world instanceof ServerLevel _level) {
                  _level.m_8767_(
                     QuareVelModParticleTypes.RED_OATH_DUST.get(),
                     sourceentity.m_20185_() - 3.0,
                     sourceentity.m_20186_() + 1.0,
                     sourceentity.m_20189_() - 3.0,
                     2,
                     0.0,
                     0.0,
                     0.0,
                     0.2
                  );
               }

               if (world instanceof ServerLevel _level) {
                  _level.m_8767_(
                     QuareVelModParticleTypes.RED_OATH_DUST.get(),
                     sourceentity.m_20185_() + 3.0,
                     sourceentity.m_20186_() + 1.0,
                     sourceentity.m_20189_() - 3.0,
                     2,
                     0.0,
                     0.0,
                     0.0,
                     0.2
                  );
               }

               if (world instanceof ServerLevel _level) {
                  _level.m_8767_(
                     QuareVelModParticleTypes.RED_OATH_DUST.get(),
                     sourceentity.m_20185_() - 3.0,
                     sourceentity.m_20186_() + 1.0,
                     sourceentity.m_20189_() + 3.0,
                     2,
                     0.0,
                     0.0,
                     0.0,
                     0.2
                  );
               }

               // Third stage: four particles per point, so the markers keep growing.
               QuareVelMod.queueServerWork(5, () -> {
                  if (world instanceof ServerLevel _level) {
                     _level.m_8767_(
                        QuareVelModParticleTypes.RED_OATH_DUST.get(),
                        sourceentity.m_20185_() + 3.0,
                        sourceentity.m_20186_() + 1.0,
                        sourceentity.m_20189_() + 3.0,
                        4,
                        0.0,
                        0.0,
                        0.0,
                        0.2
                     );
                  }

                  if (world instanceof ServerLevel _level) {
                     _level.m_8767_(
                        QuareVelModParticleTypes.RED_OATH_DUST.get(),
                        sourceentity.m_20185_() - 3.0,
                        sourceentity.m_20186_() + 1.0,
                        sourceentity.m_20189_() - 3.0,
                        4,
                        0.0,
                        0.0,
                        0.0,
                        0.2
                     );
                  }

                  if (world instanceof ServerLevel _level) {
                     _level.m_8767_(
                        QuareVelModParticleTypes.RED_OATH_DUST.get(),
                        sourceentity.m_20185_() + 3.0,
                        sourceentity.m_20186_() + 1.0,
                        sourceentity.m_20189_() - 3.0,
                        4,
                        0.0,
                        0.0,
                        0.0,
                        0.2
                     );
                  }

                  if (world instanceof ServerLevel _level) {
                     _level.m_8767_(
                        QuareVelModParticleTypes.RED_OATH_DUST.get(),
                        sourceentity.m_20185_() - 3.0,
                        sourceentity.m_20186_() + 1.0,
                        sourceentity.m_20189_() + 3.0,
                        4,
                        0.0,
                        0.0,
                        0.0,
                        0.2
                     );
                  }

                  // Fourth stage: six particles per point, the densest the markers get.
                  QuareVelMod.queueServerWork(5, () -> {
                     if (world instanceof ServerLevel _level) {
                        _level.m_8767_(
                           QuareVelModParticleTypes.RED_OATH_DUST.get(),
                           sourceentity.m_20185_() + 3.0,
                           sourceentity.m_20186_() + 1.0,
                           sourceentity.m_20189_() + 3.0,
                           6,
                           0.0,
                           0.0,
                           0.0,
                           0.2
                        );
                     }

                     if (world instanceof ServerLevel _level) {
                        _level.m_8767_(
                           QuareVelModParticleTypes.RED_OATH_DUST.get(),
                           sourceentity.m_20185_() - 3.0,
                           sourceentity.m_20186_() + 1.0,
                           sourceentity.m_20189_() - 3.0,
                           6,
                           0.0,
                           0.0,
                           0.0,
                           0.2
                        );
                     }

                     if (world instanceof ServerLevel _level) {
                        _level.m_8767_(
                           QuareVelModParticleTypes.RED_OATH_DUST.get(),
                           sourceentity.m_20185_() + 3.0,
                           sourceentity.m_20186_() + 1.0,
                           sourceentity.m_20189_() - 3.0,
                           6,
                           0.0,
                           0.0,
                           0.0,
                           0.2
                        );
                     }

                     if (world instanceof ServerLevel _level) {
                        _level.m_8767_(
                           QuareVelModParticleTypes.RED_OATH_DUST.get(),
                           sourceentity.m_20185_() - 3.0,
                           sourceentity.m_20186_() + 1.0,
                           sourceentity.m_20189_() + 3.0,
                           6,
                           0.0,
                           0.0,
                           0.0,
                           0.2
                        );
                     }

                     // Fifth stage: the count drops back to one particle per point, and explosion
                     // entities then spawn at the same four diagonal offsets.
                     QuareVelMod.queueServerWork(5, () -> {
                        if (world instanceof ServerLevel _level) {
                           _level.m_8767_(
                              QuareVelModParticleTypes.RED_OATH_DUST.get(),
                              sourceentity.m_20185_() + 3.0,
                              sourceentity.m_20186_() + 1.0,
                              sourceentity.m_20189_() + 3.0,
                              1,
                              0.0,
                              0.0,
                              0.0,
                              0.2
                           );
                        }

                        if (world instanceof ServerLevel _level) {
                           _level.m_8767_(
                              QuareVelModParticleTypes.RED_OATH_DUST.get(),
                              sourceentity.m_20185_() - 3.0,
                              sourceentity.m_20186_() + 1.0,
                              sourceentity.m_20189_() - 3.0,
                              1,
                              0.0,
                              0.0,
                              0.0,
                              0.2
                           );
                        }

                        if (world instanceof ServerLevel _level) {
                           _level.m_8767_(
                              QuareVelModParticleTypes.RED_OATH_DUST.get(),
                              sourceentity.m_20185_() + 3.0,
                              sourceentity.m_20186_() + 1.0,
                              sourceentity.m_20189_() - 3.0,
                              1,
                              0.0,
                              0.0,
                              0.0,
                              0.2
                           );
                        }

                        if (world instanceof ServerLevel _level) {
                           _level.m_8767_(
                              QuareVelModParticleTypes.RED_OATH_DUST.get(),
                              sourceentity.m_20185_() - 3.0,
                              sourceentity.m_20186_() + 1.0,
                              sourceentity.m_20189_() + 3.0,
                              1,
                              0.0,
                              0.0,
                              0.0,
                              0.2
                           );
                        }

                        // The explosions spawn at the caster's feet height, not one block up like
                        // the markers. Each double coordinate is floored to a block position, so a
                        // caster at x=10.7 puts the +3 entity in block x=13 and the -3 entity in
                        // block x=7.
                        if (world instanceof ServerLevel _level) {
                           // Spawned with MOB_SUMMONED as the spawn reason. A fresh spawn call is
                           // made for each point, so one failed spawn does not stop the other
                           // three.
                           Entity entityToSpawn = QuareVelModEntities.HAVOCEXPLOSION.get()
                              .m_262496_(
                                 _level,
                                 BlockPos.m_274561_(sourceentity.m_20185_() + 3.0, sourceentity.m_20186_(), sourceentity.m_20189_() + 3.0),
                                 MobSpawnType.MOB_SUMMONED
                              );
                           // The spawn call can return null, and then there is nothing to set.
                           // Otherwise the new entity's velocity is set to zero so it stays where
                           // it appeared.
                           if (entityToSpawn != null) {
                              entityToSpawn.m_20334_(0.0, 0.0, 0.0);
                           }
                        }

                        if (world instanceof ServerLevel _level) {
                           Entity entityToSpawn = QuareVelModEntities.HAVOCEXPLOSION.get()
                              .m_262496_(
                                 _level,
                                 BlockPos.m_274561_(sourceentity.m_20185_() - 3.0, sourceentity.m_20186_(), sourceentity.m_20189_() - 3.0),
                                 MobSpawnType.MOB_SUMMONED
                              );
                           if (entityToSpawn != null) {
                              entityToSpawn.m_20334_(0.0, 0.0, 0.0);
                           }
                        }

                        if (world instanceof ServerLevel _level) {
                           Entity entityToSpawn = QuareVelModEntities.HAVOCEXPLOSION.get()
                              .m_262496_(
                                 _level,
                                 BlockPos.m_274561_(sourceentity.m_20185_() + 3.0, sourceentity.m_20186_(), sourceentity.m_20189_() - 3.0),
                                 MobSpawnType.MOB_SUMMONED
                              );
                           if (entityToSpawn != null) {
                              entityToSpawn.m_20334_(0.0, 0.0, 0.0);
                           }
                        }

                        if (world instanceof ServerLevel _level) {
                           Entity entityToSpawn = QuareVelModEntities.HAVOCEXPLOSION.get()
                              .m_262496_(
                                 _level,
                                 BlockPos.m_274561_(sourceentity.m_20185_() - 3.0, sourceentity.m_20186_(), sourceentity.m_20189_() + 3.0),
                                 MobSpawnType.MOB_SUMMONED
                              );
                           if (entityToSpawn != null) {
                              entityToSpawn.m_20334_(0.0, 0.0, 0.0);
                           }
                        }

                        // Last stage, queued with a delay argument of 20 from inside the fifth
                        // stage, for a possible second wave at the cardinal points.
                        QuareVelMod.queueServerWork(
                           20,
                           () -> {
                              // A single roll decides the whole wave, so either all four entities
                              // are attempted or none are. With a threshold of 0.35, a roll of 0.2
                              // spawns the wave and a roll of 0.5 does not.
                              if (Math.random() < 0.35) {
                                 if (world instanceof ServerLevel _level) {
                                    // Offsets used in this stage: (0,+3), (0,-3), (+3,0) and
                                    // (-3,0), the four cardinal points.
                                    Entity entityToSpawn = QuareVelModEntities.HAVOCEXPLOSION.get()
                                       .m_262496_(
                                          _level,
                                          BlockPos.m_274561_(sourceentity.m_20185_(), sourceentity.m_20186_(), sourceentity.m_20189_() + 3.0),
                                          MobSpawnType.MOB_SUMMONED
                                       );
                                    if (entityToSpawn != null) {
                                       entityToSpawn.m_20334_(0.0, 0.0, 0.0);
                                    }
                                 }

                                 if (world instanceof ServerLevel _level) {
                                    Entity entityToSpawn = QuareVelModEntities.HAVOCEXPLOSION.get()
                                       .m_262496_(
                                          _level,
                                          BlockPos.m_274561_(sourceentity.m_20185_(), sourceentity.m_20186_(), sourceentity.m_20189_() - 3.0),
                                          MobSpawnType.MOB_SUMMONED
                                       );
                                    if (entityToSpawn != null) {
                                       entityToSpawn.m_20334_(0.0, 0.0, 0.0);
                                    }
                                 }

                                 if (world instanceof ServerLevel _level) {
                                    // Spawning and velocity are handled as for the diagonal
                                    // explosions, and a null result is skipped in the same way.
                                    Entity entityToSpawn = QuareVelModEntities.HAVOCEXPLOSION.get()
                                       .m_262496_(
                                          _level,
                                          BlockPos.m_274561_(sourceentity.m_20185_() + 3.0, sourceentity.m_20186_(), sourceentity.m_20189_()),
                                          MobSpawnType.MOB_SUMMONED
                                       );
                                    if (entityToSpawn != null) {
                                       entityToSpawn.m_20334_(0.0, 0.0, 0.0);
                                    }
                                 }

                                 if (world instanceof ServerLevel _level) {
                                    Entity entityToSpawn = QuareVelModEntities.HAVOCEXPLOSION.get()
                                       .m_262496_(
                                          _level,
                                          BlockPos.m_274561_(sourceentity.m_20185_() - 3.0, sourceentity.m_20186_(), sourceentity.m_20189_()),
                                          MobSpawnType.MOB_SUMMONED
                                       );
                                    if (entityToSpawn != null) {
                                       entityToSpawn.m_20334_(0.0, 0.0, 0.0);
                                    }
                                 }
                              }
                           }
                        );
                     });
                  });
               });
            });
         });
      }
   }
}

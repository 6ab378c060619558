/*
 * Reacts to LivingChangeTargetEvent for a CultoligerEntity. The mob is passed as sourceentity and
 * its new target as entity, and the public overload runs the same logic without an event. Unless
 * the mob has the f_19609_ effect, it may fire CultoligerProjektileProcedure with a chance tied to
 * the target's m_21233_(). It may also replace its own velocity with a hop along its yaw when its
 * current Mob target lies within 3.5. It then faces the target and clears its own target if that
 * target is another CultoligerEntity.
 */
package quarevel.procedures;

import quarevel.entity.CultoligerEntity;

import java.util.Comparator;
import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.commands.arguments.EntityAnchorArgument;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.entity.living.LivingChangeTargetEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class CultoligerAttackProcedure {
	@SubscribeEvent
	public static void onEntitySetsAttackTarget(LivingChangeTargetEvent event) {
		// getOriginalTarget() becomes entity and the mob becomes sourceentity, so a null original
		// target ends the call at the null check.
		execute(event, event.getEntity().m_9236_(), event.getEntity().m_20185_(), event.getEntity().m_20186_(), event.getEntity().m_20189_(), event.getOriginalTarget(),
				event.getEntity());
	}

	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, Entity sourceentity) {
		// Passes null as the event, which the logic never reads.
		execute(null, world, x, y, z, entity, sourceentity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, Entity entity, Entity sourceentity) {
		if (entity == null || sourceentity == null)
			return;
		if (sourceentity instanceof CultoligerEntity) {
			if (!((sourceentity instanceof LivingEntity _livEnt && _livEnt.m_21023_(MobEffects.f_19609_)))) {
				// A 0.95% roll comes first. If it fails, targets whose m_21233_() is over 20 and
				// under 40 get 1.5%, and those over 50 and under 100 get 2.5%. Values of 20 or
				// less, 40 to 50, or 100 and up get only the first roll, as does a non-living
				// target, which yields -1. Every firing also needs m_20096_().
				if (Math.random() < 0.0095) {
					if (sourceentity.m_20096_()) {
						CultoligerProjektileProcedure.execute(world, x, y, z, entity, sourceentity);
					}
				} else if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1) > 20) {
					if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1) < 40) {
						if (Math.random() < 0.015) {
							if (sourceentity.m_20096_()) {
								CultoligerProjektileProcedure.execute(world, x, y, z, entity, sourceentity);
							}
						}
					} else if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1) > 50) {
						if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1) < 100) {
							if (Math.random() < 0.025) {
								if (sourceentity.m_20096_()) {
									CultoligerProjektileProcedure.execute(world, x, y, z, entity, sourceentity);
								}
							}
						}
					}
				}
			}
			// The look point is the target's position with y raised by 1, and this runs even while
			// the effect is active.
			sourceentity.m_7618_(EntityAnchorArgument.Anchor.EYES, new Vec3(entity.m_20185_(), (entity.m_20186_() + 1), entity.m_20189_()));
			if (!((sourceentity instanceof LivingEntity _livEnt && _livEnt.m_21023_(MobEffects.f_19609_)))) {
				if (sourceentity.m_20096_()) {
					{
						final Vec3 _center = new Vec3(sourceentity.m_20185_(), sourceentity.m_20186_(), sourceentity.m_20189_());
						// The box is inflated by 3.5 around the mob and sorted by m_20238_ to the
						// centre. Only the entry equal to the mob's m5448 target is acted on, so
						// each call changes velocity at most once. A mob that is not a Mob
						// compares against null and never matches.
						List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(3.5), e -> true).stream()
								.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
						for (Entity entityiterator : _entfound) {
							if (entityiterator == (sourceentity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null)) {
								// Beyond the 5% case, the chance is 9% over 20 and under 40, 13.5%
								// over 40 and under 80, and 30% over 80 and under 500. Exactly 40,
								// exactly 80, or 500 and more gets no hop.
								if ((entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1) < 20
										|| (entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1) == 20) {
									if (Math.random() < 0.05) {
										// Velocity is replaced, not added: yaw 0 gives (0, 0.3, 1)
										// and yaw 90 gives (-1, 0.3, 0). It rolls 5% when the
										// value is 20 or less.
										sourceentity.m_20256_(new Vec3(
												(0 - Math.sin(sourceentity.m_146908_() * (Math.PI / 180))),
												0.3,
												(Math.cos(sourceentity.m_146908_() * (Math.PI / 180)))));
									}
								} else if ((entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1) > 20
										&& (entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1) < 40) {
									if ((entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1) < 40) {
										if (Math.random() < 0.09) {
											sourceentity.m_20256_(new Vec3(
													(0 - Math.sin(sourceentity.m_146908_() * (Math.PI / 180))),
													0.3,
													(Math.cos(sourceentity.m_146908_() * (Math.PI / 180)))));
										}
									}
								} else if ((entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1) > 40
										&& (entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1) < 80) {
									if (Math.random() < 0.135) {
										sourceentity.m_20256_(new Vec3(
												(0 - Math.sin(sourceentity.m_146908_() * (Math.PI / 180))),
												0.3,
												(Math.cos(sourceentity.m_146908_() * (Math.PI / 180)))));
									}
								} else if ((entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1) > 80) {
									if ((entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1) < 500) {
										if (Math.random() < 0.3) {
											sourceentity.m_20256_(new Vec3(
													(0 - Math.sin(sourceentity.m_146908_() * (Math.PI / 180))),
													0.3,
													(Math.cos(sourceentity.m_146908_() * (Math.PI / 180)))));
										}
									}
								}
							}
						}
					}
				}
			}
			// The exception from m_6710_(null) is printed and not rethrown.
			if (entity instanceof CultoligerEntity && sourceentity instanceof Mob _entity) {
				try {
					_entity.m_6710_(null);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}
	}
}

/*
 * Reacts to Forge's LivingChangeTargetEvent when the entity choosing a target is a
 * ChaosbringerEntity. The Chaosbringer turns toward the target. If players are near, its motion
 * vector is rescaled or slowed according to nearby black holes and chaos totems. It may then start
 * one attack procedure, picked by the band its m_21223_ value falls in and by small random rolls.
 * The event handler passes the original target as entity and the event's entity as sourceentity.
 * The public overload runs the same logic for callers that have no event.
 */
package quarevel.procedures;

import quarevel.entity.BlackholeEntity;
import quarevel.entity.ChaosTotemEntity;
import quarevel.entity.ChaosbringerEntity;

import java.util.Comparator;

import javax.annotation.Nullable;

import net.minecraft.commands.arguments.EntityAnchorArgument;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.entity.living.LivingChangeTargetEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class ChaosbringertargetattackProcedure {
	/**
	 * The class-level annotation registers this handler on the Forge event bus. x, y and z come
	 * from the entity that is changing target, not from the target.
	 */
	@SubscribeEvent
	public static void onEntitySetsAttackTarget(LivingChangeTargetEvent event) {
		execute(event, event.getEntity().m_9236_(), event.getEntity().m_20185_(), event.getEntity().m_20186_(), event.getEntity().m_20189_(), event.getOriginalTarget(), event.getEntity());
	}

	/**
	 * Passes null for the event, which the private body never reads.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, Entity sourceentity) {
		execute(null, world, x, y, z, entity, sourceentity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, Entity entity, Entity sourceentity) {
		// A null target or source ends the call with no effect.
		if (entity == null || sourceentity == null)
			return;
		if (sourceentity instanceof ChaosbringerEntity) {
			// The point given with the EYES anchor is the target's position raised by 1 on its
			// second coordinate.
			sourceentity.m_7618_(EntityAnchorArgument.Anchor.EYES, new Vec3((entity.m_20185_()), (entity.m_20186_() + 1), (entity.m_20189_())));
			// Motion is only adjusted while a Player is inside the 16-sized box that
			// AABB.m_165882_ builds around sourceentity.
			if (!world.m_6443_(Player.class, AABB.m_165882_(new Vec3(sourceentity.m_20185_(), sourceentity.m_20186_(), sourceentity.m_20189_()), 16, 16, 16), e -> true).isEmpty()) {
				// With no black hole nearby, the vector from m_20184_ is rescaled. The factors
				// depend first on whether a ChaosTotemEntity lies in the 64-sized box, then on the
				// m_21223_ value. For example, (1, 1, 1) becomes (1.15, 0.2, 1.15) with a totem
				// present, (1.34, 0.4, 1.34) above 150, and (1.42, 0.2, 1.42) below 150.
				if (world.m_6443_(BlackholeEntity.class, AABB.m_165882_(new Vec3(sourceentity.m_20185_(), sourceentity.m_20186_(), sourceentity.m_20189_()), 16, 16, 16), e -> true).isEmpty()) {
					if (!world.m_6443_(ChaosTotemEntity.class, AABB.m_165882_(new Vec3(sourceentity.m_20185_(), sourceentity.m_20186_(), sourceentity.m_20189_()), 64, 64, 64), e -> true).isEmpty()) {
						sourceentity.m_20256_(new Vec3((sourceentity.m_20184_().m_7096_() * 1.15), (sourceentity.m_20184_().m_7098_() * 0.2), (sourceentity.m_20184_().m_7094_() * 1.15)));
					} else if ((sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) > 150) {
						sourceentity.m_20256_(new Vec3((sourceentity.m_20184_().m_7096_() * 1.34), (sourceentity.m_20184_().m_7098_() * 0.4), (sourceentity.m_20184_().m_7094_() * 1.34)));
					} else if ((sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) < 150) {
						sourceentity.m_20256_(new Vec3((sourceentity.m_20184_().m_7096_() * 1.42), (sourceentity.m_20184_().m_7098_() * 0.2), (sourceentity.m_20184_().m_7094_() * 1.42)));
					}
				} else {
					if (!world.m_6443_(Player.class, AABB.m_165882_(new Vec3(sourceentity.m_20185_(), sourceentity.m_20186_(), sourceentity.m_20189_()), 16, 16, 16), e -> true).isEmpty()) {
						// This branch runs when a black hole is nearby. The 20-tick
						// MobEffectInstance at amplifier 1 is only added when the level's m_5776_
						// is false. Then the first and third motion components are divided by 3,
						// so (0.9, y, 0.6) becomes (0.3, y, 0.2).
						if (sourceentity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(MobEffects.f_19613_, 20, 1));
						sourceentity.m_20256_(new Vec3((sourceentity.m_20184_().m_7096_() / 3), (sourceentity.m_20184_().m_7098_()), (sourceentity.m_20184_().m_7094_() / 3)));
					} else {
						// Remove the nearest black hole
						if (!world.m_6443_(BlackholeEntity.class, AABB.m_165882_(new Vec3(x, y, z), 16, 16, 16), e -> true).stream()
								.sorted(new Object() {
									// The comparator orders candidates by m_20275_ against (x, y,
									// z), so findFirst yields the closest one. The same query is
									// run twice: once for the test and once to act on the result.
									Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
										return Comparator.comparingDouble(_entcnd -> _entcnd.m_20275_(_x, _y, _z));
									}
								}.compareDistOf(x, y, z)).findFirst().orElse(null).m_9236_().m_5776_())
							world.m_6443_(BlackholeEntity.class, AABB.m_165882_(new Vec3(x, y, z), 16, 16, 16), e -> true).stream()
									.sorted(new Object() {
										Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
											return Comparator.comparingDouble(_entcnd -> _entcnd.m_20275_(_x, _y, _z));
										}
									}.compareDistOf(x, y, z)).findFirst().orElse(null).m_146870_();
					}
				}
			}
			// Attack selection depends on the remaining health phase
			if ((sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) > 150) {
				// Above 150, attacks only start while no black hole is in the 20-sized box. Each
				// else-if draws a fresh Math.random(), so the later chances are conditional.
				// Teleport is 0.0087, bullet is about 0.9913 × 0.014 ≈ 0.0139, and dash is about
				// 0.9913 × 0.986 × 0.0094 ≈ 0.0092.
				if (world.m_6443_(BlackholeEntity.class, AABB.m_165882_(new Vec3(sourceentity.m_20185_(), sourceentity.m_20186_(), sourceentity.m_20189_()), 20, 20, 20), e -> true).isEmpty()) {
					if (Math.random() < 0.0087) {
						CHAOSTELEPORTProcedure.execute(world, entity, sourceentity);
					} else {
						if (Math.random() < 0.014) {
							CHAOSBULLET1Procedure.execute(world, entity, sourceentity);
						} else if (Math.random() < 0.0094) {
							// A roll that lands on dash while MobEffects.f_19597_ is active still
							// ends the chain, so no other attack fires on that call.
							if (!(sourceentity instanceof LivingEntity _livEnt56 && _livEnt56.m_21023_(MobEffects.f_19597_)))
								CHAOSDASHProcedure.execute(world, x, y, z, entity, sourceentity);
						} else if (Math.random() < 0.0036) {
							if (world.m_6443_(BlackholeEntity.class, AABB.m_165882_(new Vec3(sourceentity.m_20185_(), sourceentity.m_20186_(), sourceentity.m_20189_()), 20, 20, 20), e -> true).isEmpty())
								CHAOSHOLEProcedure.execute(world, entity, sourceentity);
						}
					}
				}
			} else if ((sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) < 150
					&& (sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) > 50) {
				// Between 50 and 150, the chain tries red teleport, the second bullet, smash, then
				// totems, each with its own fresh roll.
				if (Math.random() < 0.00875) {
					CHAOSREDTELEPORTProcedure.execute(world, entity, sourceentity);
				} else if (Math.random() < 0.0099) {
					CHAOSBULLET2Procedure.execute(world, entity, sourceentity);
				} else if (Math.random() < 0.0092) {
					// Smash needs sourceentity to lack f_19597_ and no ChaosTotemEntity to be
					// within the 64-sized box. While totems stand nearby, this roll does nothing.
					if ((!(sourceentity instanceof LivingEntity _livEnt68 && _livEnt68.m_21023_(MobEffects.f_19597_)))
							&& world.m_6443_(ChaosTotemEntity.class, AABB.m_165882_(new Vec3(sourceentity.m_20185_(), sourceentity.m_20186_(), sourceentity.m_20189_()), 64, 64, 64), e -> true).isEmpty())
						CHAOSSMASHProcedure.execute(world, x, y, z, entity, sourceentity);
				} else if (Math.random() < 0.0035) {
					// Totems are only summoned when the m_21223_ value is also below 120 and none
					// already exist in the 64-sized box, so at most one summon happens while the
					// box is empty.
					if (((sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) < 120)
							&& world.m_6443_(ChaosTotemEntity.class, AABB.m_165882_(new Vec3(sourceentity.m_20185_(), sourceentity.m_20186_(), sourceentity.m_20189_()), 64, 64, 64), e -> true).isEmpty())
						CHAOSTOTEMSProcedure.execute(world, x, y, z, sourceentity);
				}
			} else if ((sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) < 50) {
				// Below 50, every option is skipped while f_19597_ is active, and the smash and
				// totem options also need an empty 64-sized totem box. The super teleport gets the
				// first roll at 0.015.
				if (Math.random() < 0.015) {
					if (!(sourceentity instanceof LivingEntity _livEnt76 && _livEnt76.m_21023_(MobEffects.f_19597_)))
						CHAOSSUPERTPProcedure.execute(world, entity, sourceentity);
				} else if (Math.random() < 0.00975) {
					if ((!(sourceentity instanceof LivingEntity _livEnt78 && _livEnt78.m_21023_(MobEffects.f_19597_)))
							&& world.m_6443_(ChaosTotemEntity.class, AABB.m_165882_(new Vec3(sourceentity.m_20185_(), sourceentity.m_20186_(), sourceentity.m_20189_()), 64, 64, 64), e -> true).isEmpty())
						CHAOSSMASHProcedure.execute(world, x, y, z, entity, sourceentity);
				} else if (Math.random() < 0.0145) {
					if (!(sourceentity instanceof LivingEntity _livEnt82 && _livEnt82.m_21023_(MobEffects.f_19597_)))
						CHAOSBULLET2Procedure.execute(world, entity, sourceentity);
				} else if (Math.random() < 0.00623) {
					if ((!(sourceentity instanceof LivingEntity _livEnt85 && _livEnt85.m_21023_(MobEffects.f_19597_)))
							&& world.m_6443_(ChaosTotemEntity.class, AABB.m_165882_(new Vec3(sourceentity.m_20185_(), sourceentity.m_20186_(), sourceentity.m_20189_()), 64, 64, 64), e -> true).isEmpty())
						CHAOSTOTEMSProcedure.execute(world, x, y, z, sourceentity);
				}
			}
		}
	}
}

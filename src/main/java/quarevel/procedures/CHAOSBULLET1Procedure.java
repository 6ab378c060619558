/*
 * Runs one Chaosbringer ranged attack. The attack runs only when no ChaosbulletEntity is already
 * near the shooter. It plays the call animation and a prepare-summon sound at once, queues
 * particle bursts above the shooter at 18, 20 and 22 ticks, and at 20 ticks turns the shooter
 * toward the target and launches one ChaosbulletEntity along its facing. The queued tasks capture
 * world, shooter and target and read their positions when they run, not when they are queued.
 */
package quarevel.procedures;

import quarevel.QuareVelMod;
import quarevel.entity.ChaosbringerEntity;
import quarevel.entity.ChaosbulletEntity;
import quarevel.init.QuareVelModEntities;
import quarevel.init.QuareVelModParticleTypes;

import net.minecraft.commands.arguments.EntityAnchorArgument;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public class CHAOSBULLET1Procedure {
	/**
	 * A null target or shooter returns before anything is queued, so the delayed tasks never see a
	 * null reference.
	 */
	public static void execute(LevelAccessor world, Entity target, Entity shooter) {
		if (target == null || shooter == null)
			return;
		boolean has_bullet = false;
		// Any ChaosbulletEntity inside a box built around the shooter's position, with 17 on each
		// axis, counts, since the predicate accepts every entity. One existing bullet is enough to
		// skip the entire attack.
		has_bullet = !world.m_6443_(ChaosbulletEntity.class,
				AABB.m_165882_(new Vec3(shooter.m_20185_(), shooter.m_20186_(), shooter.m_20189_()), 17, 17, 17), e -> true).isEmpty();
		if (!has_bullet) {
			// Only a ChaosbringerEntity plays the animation; any other shooter still gets the
			// sound, the particles and the bullet.
			if (shooter instanceof ChaosbringerEntity _datEntL0) {
				_datEntL0.setAnimation("animation.chaosbringer.call");
			}
			if (world instanceof Level _level) {
				// Each branch of this level check plays the same sound at volume 2 and pitch 1,
				// through a different call.
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(shooter.m_20185_(), shooter.m_20186_(), shooter.m_20189_()),
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("illusion_onslaught:chaosbringer.prepare_summon")), SoundSource.HOSTILE, 2,
							1);
				} else {
					_level.m_7785_(shooter.m_20185_(), shooter.m_20186_(), shooter.m_20189_(),
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("illusion_onslaught:chaosbringer.prepare_summon")), SoundSource.HOSTILE, 2, 1,
							false);
				}
			}
			// Nested delays add up: 18, then 2 more, then 2 more, giving bursts at 18, 20 and 22.
			// The last burst has zero spread and a higher final argument.
			QuareVelMod.queueServerWork(18, () -> {
				if (world instanceof ServerLevel _level)
					_level.m_8767_(ParticleTypes.f_123808_, shooter.m_20185_(), (shooter.m_20186_() + 3.6), shooter.m_20189_(), 6, 0.5, 0.2, 0.5, 0.05);
				if (world instanceof ServerLevel _level)
					_level.m_8767_(QuareVelModParticleTypes.OATH_DUST.get(), shooter.m_20185_(), (shooter.m_20186_() + 3.6), shooter.m_20189_(), 5, 0.5, 0.2, 0.5,
							0);
				QuareVelMod.queueServerWork(2, () -> {
					if (world instanceof ServerLevel _level)
						_level.m_8767_(ParticleTypes.f_123808_, shooter.m_20185_(), (shooter.m_20186_() + 3.6), shooter.m_20189_(), 6, 0.5, 0.2, 0.5, 0.05);
					if (world instanceof ServerLevel _level)
						_level.m_8767_(QuareVelModParticleTypes.OATH_DUST.get(), shooter.m_20185_(), (shooter.m_20186_() + 3.6), shooter.m_20189_(), 5, 0.5,
								0.2, 0.5, 0);
					QuareVelMod.queueServerWork(2, () -> {
						if (world instanceof ServerLevel _level)
							_level.m_8767_(ParticleTypes.f_123808_, shooter.m_20185_(), (shooter.m_20186_() + 3.6), shooter.m_20189_(), 4, 0, 0, 0, 0.15);
						if (world instanceof ServerLevel _level)
							_level.m_8767_(QuareVelModParticleTypes.OATH_DUST.get(), shooter.m_20185_(), (shooter.m_20186_() + 3.6), shooter.m_20189_(), 4, 0,
									0, 0, 0.15);
					});
				});
			});
			QuareVelMod.queueServerWork(20, () -> {
				// The launch below uses the shooter's facing vector, so this turn is what aims the
				// bullet at where the target stands at 20 ticks.
				shooter.m_7618_(EntityAnchorArgument.Anchor.EYES, new Vec3(target.m_20185_(), target.m_20186_(), target.m_20189_()));
				if (world instanceof ServerLevel projectileLevel) {
					Projectile _entityToSpawn = (new Object() {
						public Projectile getArrow(Level level, float damage, int knockback) {
							// Damage 2 and knockback 1 come from the call below; unlike the strong
							// bullet in CHAOSBULLET2Procedure, no shooter is attached here.
							AbstractArrow entityToSpawn = (new ChaosbulletEntity(QuareVelModEntities.CHAOSBULLET.get(), level));
							entityToSpawn.m_36781_(damage);
							entityToSpawn.m_36735_(knockback);
							entityToSpawn.m_20225_(true);
							return entityToSpawn;
						}
					}).getArrow(projectileLevel, 2, 1);
					// x and z come from a clip along a one-unit ray out of the shooter's eye point
					// in its view direction, computed twice with the same inputs. y is the
					// shooter's y plus 3.7, just above the 3.6 used for the particles.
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
					_entityToSpawn.m_6686_(shooter.m_20154_().f_82479_, shooter.m_20154_().f_82480_, shooter.m_20154_().f_82481_, (float) 1.2, 0);
					// The bullet joins the level only after its position and motion have been set.
					projectileLevel.m_7967_(_entityToSpawn);
				}
			});
		}
	}
}

/*
 * Runs a Cultoliger spell cast from sourceentity at entity. It sets a summon animation, gives the
 * caster a leap vector built from its m_146908_ angle, plays a preparation sound and emits eye and
 * smoke particle bursts through a chain of nested queueServerWork calls. Each nested call waits 5
 * after the one that queued it, so the steps land at 0, 5, 10, 15 and 20. Caster and target are
 * read again at every step rather than captured once as positions. At 20, if the caster still has
 * positive health, it turns toward the target and fires one DarkSmokeEntity.
 */
package quarevel.procedures;

import quarevel.QuareVelMod;
import quarevel.entity.CultoligerEntity;
import quarevel.entity.DarkSmokeEntity;
import quarevel.init.QuareVelModEntities;
import quarevel.init.QuareVelModParticleTypes;

import net.minecraft.commands.arguments.EntityAnchorArgument;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public class CultoligerProjektileProcedure {
	/**
	 * Both entities are required. The x, y and z arguments only place the preparation sound, while
	 * every particle burst follows sourceentity's current position plus 2 on y.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, Entity sourceentity) {
		if (entity == null || sourceentity == null)
			return;
		// The angle from m_146908_ is taken in degrees and converted for sin and cos, so at 90 the
		// leap vector is (-1, 0.4, 0) and at 0 it is (0, 0.4, 1).
		if (sourceentity instanceof CultoligerEntity _datEntSetS)
			_datEntSetS.setAnimation("animation.cultoliger.summon");
		// Leap forward along the current facing
		sourceentity.m_20256_(new Vec3(0 - Math.sin((sourceentity.m_146908_() * (Math.PI / 180))), 0.4, Math.cos((sourceentity.m_146908_() * (Math.PI / 180)))));
		// Dampen horizontal motion on the next tick
		for (int index0 = 0; index0 < 20; index0++) {
			// All twenty tasks carry the same delay of 1, so they run together and halve x and z
			// twenty times over. That leaves 1/1048576 of the launch values, about one millionth,
			// while y is passed through unchanged.
			QuareVelMod.queueServerWork(1, () -> {
				sourceentity.m_20256_(new Vec3((sourceentity.m_20184_().m_7096_() / 2), sourceentity.m_20184_().m_7098_(), (sourceentity.m_20184_().m_7094_() / 2)));
			});
		}
		// The branch is chosen by m_5776_: false uses m_5594_ with a null first argument, true
		// uses m_7785_. Both play the same registry sound at volume 1 and pitch 1.
		if (world instanceof Level _level) {
			if (!_level.m_5776_()) {
				_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
						ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("illusion_onslaught:cultoliger.prepare_magic")), SoundSource.HOSTILE, 1,
						1);
			} else {
				_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("illusion_onslaught:cultoliger.prepare_magic")),
						SoundSource.HOSTILE, 1, 1, false);
			}
		}
		// The first eye burst has a count of 5 and spread 0.1. The bursts at 5, 10, 15 and 20 drop
		// the count to 4, 3, 2 and 1 with spread 0.3, while every smoke burst stays at 6.
		if (world instanceof ServerLevel _level)
			_level.m_8767_(QuareVelModParticleTypes.OMINOUS_EYE.get(), sourceentity.m_20185_(), sourceentity.m_20186_() + 2, sourceentity.m_20189_(), 5, 0.1, 0.1,
					0.1, 0.01);
		if (world instanceof ServerLevel _level)
			_level.m_8767_(QuareVelModParticleTypes.CULTSMOKE.get(), sourceentity.m_20185_(), sourceentity.m_20186_() + 2, sourceentity.m_20189_(), 6, 0, 0, 0, 0.05);
		QuareVelMod.queueServerWork(5, () -> {
			if (world instanceof ServerLevel _level)
				_level.m_8767_(QuareVelModParticleTypes.OMINOUS_EYE.get(), sourceentity.m_20185_(), sourceentity.m_20186_() + 2, sourceentity.m_20189_(), 4, 0.3, 0.3,
						0.3, 0.01);
			if (world instanceof ServerLevel _level)
				_level.m_8767_(QuareVelModParticleTypes.CULTSMOKE.get(), sourceentity.m_20185_(), sourceentity.m_20186_() + 2, sourceentity.m_20189_(), 6, 0, 0, 0, 0.05);
			QuareVelMod.queueServerWork(5, () -> {
				if (world instanceof ServerLevel _level)
					_level.m_8767_(QuareVelModParticleTypes.OMINOUS_EYE.get(), sourceentity.m_20185_(), sourceentity.m_20186_() + 2, sourceentity.m_20189_(), 3, 0.3, 0.3,
							0.3, 0.01);
				if (world instanceof ServerLevel _level)
					_level.m_8767_(QuareVelModParticleTypes.CULTSMOKE.get(), sourceentity.m_20185_(), sourceentity.m_20186_() + 2, sourceentity.m_20189_(), 6, 0, 0, 0, 0.05);
				QuareVelMod.queueServerWork(5, () -> {
					if (world instanceof ServerLevel _level)
						_level.m_8767_(QuareVelModParticleTypes.OMINOUS_EYE.get(), sourceentity.m_20185_(), sourceentity.m_20186_() + 2, sourceentity.m_20189_(), 2, 0.3,
								0.3, 0.3, 0.01);
					if (world instanceof ServerLevel _level)
						_level.m_8767_(QuareVelModParticleTypes.CULTSMOKE.get(), sourceentity.m_20185_(), sourceentity.m_20186_() + 2, sourceentity.m_20189_(), 6, 0, 0, 0, 0.05);
					// The summon animation is replaced by "empty" at 15, five before the shot, and
					// stays that way if the caster dies before 20.
					if (sourceentity instanceof CultoligerEntity _datEntSetS)
						_datEntSetS.setAnimation("empty");
					QuareVelMod.queueServerWork(5, () -> {
						if (world instanceof ServerLevel _level)
							_level.m_8767_(QuareVelModParticleTypes.OMINOUS_EYE.get(), sourceentity.m_20185_(), sourceentity.m_20186_() + 2, sourceentity.m_20189_(), 1, 0.3,
									0.3, 0.3, 0.01);
						if (world instanceof ServerLevel _level)
							_level.m_8767_(QuareVelModParticleTypes.CULTSMOKE.get(), sourceentity.m_20185_(), sourceentity.m_20186_() + 2, sourceentity.m_20189_(), 6, 0, 0, 0,
									0.05);
						// Only shoot if the caster is still alive
						if ((sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) > 0) {
							if (sourceentity instanceof CultoligerEntity _datEntSetS)
								_datEntSetS.setAnimation("animation.cultoliger.shoot");
							// The look target is the target's position raised by 1 on y. The shot
							// direction below is read from m_20154_ after this call, so this turn
							// is what aims it.
							sourceentity.m_7618_(EntityAnchorArgument.Anchor.EYES, new Vec3((entity.m_20185_()), (entity.m_20186_() + 1), (entity.m_20189_())));
							{
								Entity _shootFrom = sourceentity;
								Level projectileLevel = _shootFrom.m_9236_();
								if (!projectileLevel.m_5776_()) {
									// The anonymous object only wraps construction. The
									// DarkSmokeEntity gets sourceentity via m_5602_, damage 0,
									// knockback 1, m_20225_(true) and piercing 1, all as passed in
									// the getArrow call.
									Projectile _entityToSpawn = new Object() {
										public Projectile getArrow(Level level, Entity shooter, float damage, int knockback, byte piercing) {
											AbstractArrow entityToSpawn = new DarkSmokeEntity(QuareVelModEntities.DARK_SMOKE.get(), level);
											entityToSpawn.m_5602_(shooter);
											entityToSpawn.m_36781_(damage);
											entityToSpawn.m_36735_(knockback);
											entityToSpawn.m_20225_(true);
											entityToSpawn.m_36767_(piercing);
											return entityToSpawn;
										}
									}.getArrow(projectileLevel, sourceentity, 0, 1, (byte) 1);
									// The spawn point is 0.1 below m_20188_ at the caster's x and
									// z. m_6686_ then takes the m_20154_ vector with 1.4 and 0 as
									// its last two arguments, so the same facing always gives the
									// same line.
									_entityToSpawn.m_6034_(_shootFrom.m_20185_(), _shootFrom.m_20188_() - 0.1, _shootFrom.m_20189_());
									_entityToSpawn.m_6686_(_shootFrom.m_20154_().f_82479_, _shootFrom.m_20154_().f_82480_, _shootFrom.m_20154_().f_82481_, (float) 1.4, 0);
									projectileLevel.m_7967_(_entityToSpawn);
								}
							}
						}
					});
				});
			});
		});
	}
}

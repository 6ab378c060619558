/*
 * Runs a timed cast around a caster entity: it applies an effect, switches a Havocist to its
 * summon animation and plays a cast sound at once, then queues delayed server work. One task fires
 * 25 ticks later with a burst 2.5 blocks above the caster; a chain of five nested tasks, each 5
 * ticks after the last, puts RED_OATH_DUST particles at four points 3 blocks out along ±X and ±Z.
 * The last link, also at tick 25, spawns four HAVOCEXPLOSION entities at those points. Each task
 * reads the caster's position as it runs, so effects follow a moving caster.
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

public class HavocistExplosions2Procedure {
	/**
	 * Returns nothing: all visible results come from calls made now or from tasks queued on the
	 * server work list, which keep the world and caster captured until they run.
	 */
	public static void execute(LevelAccessor world, Entity sourceentity) {
		// A null caster ends the call before any effect or task is queued, since every later step
		// reads its position.
		if (sourceentity == null)
			return;
		if (sourceentity instanceof LivingEntity _livEnt) {
			// The same side check guards the sound below, and the effect goes on only in the
			// branch that plays the positioned sound rather than the local one.
			if (!(_livEnt.m_9236_().m_5776_())) {
				// The effect lasts 40 ticks at amplifier 10; the two false flags mark it as
				// neither ambient nor showing particles.
				_livEnt.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 40, 10, false, false));
			}
		}
		// Assigning "empty" first means the second call sets the summon name over a different
		// value even when it was already current; the last assignment is what stays.
		if (sourceentity instanceof HavocistEntity _datEntSetS)
			_datEntSetS.setAnimation("empty");
		if (sourceentity instanceof HavocistEntity _datEntSetS)
			_datEntSetS.setAnimation("animation.havocist.summon");
		// Accessors that are not a Level get no sound. The sound is looked up in the Forge sound
		// registry on each call and played in the hostile category at volume 1.4 and pitch 1.
		if (world instanceof Level _level) {
			if (!_level.m_5776_()) {
				_level.m_5594_(null, BlockPos.m_274561_(sourceentity.m_20185_(), sourceentity.m_20186_(), sourceentity.m_20189_()),
						ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("illusion_onslaught:havocist.cast_spell")), SoundSource.HOSTILE, (float) 1.4, 1);
			} else {
				// The other side of the check plays the same sound at the caster's exact
				// coordinates instead of a block position.
				_level.m_7785_(sourceentity.m_20185_(), sourceentity.m_20186_(), sourceentity.m_20189_(),
						ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("illusion_onslaught:havocist.cast_spell")), SoundSource.HOSTILE, (float) 1.4, 1, false);
			}
		}
		// Queued apart from the chain below, this task runs at tick 25, the delay the chain also
		// reaches after five 5-tick steps, so the overhead burst lines up with the explosions.
		// Particle calls need a ServerLevel; on any other accessor the tasks run but do nothing.
		QuareVelMod.queueServerWork(25, () -> {
			if (world instanceof ServerLevel _level)
				_level.m_8767_(QuareVelModParticleTypes.RED_OATH_DUST.get(), sourceentity.m_20185_(), (sourceentity.m_20186_() + 2.5), sourceentity.m_20189_(), 9, 0,
						0, 0, 0.2);
			if (world instanceof ServerLevel _level)
				_level.m_8767_(ParticleTypes.f_123762_, sourceentity.m_20185_(), (sourceentity.m_20186_() + 2.5), sourceentity.m_20189_(), 4, 0.5, 0.5, 0.5, 0.4);
		});
		// particle bursts around the caster every 5 ticks, ending with four explosions
		QuareVelMod.queueServerWork(5, () -> {
			// First link (tick 5): one particle at each point, 1 block above the caster's feet and
			// 3 out, e.g. a caster at (10, 64, 20) gives (10, 65, 23), (10, 65, 17), (13, 65, 20)
			// and (7, 65, 20).
			if (world instanceof ServerLevel _level)
				_level.m_8767_(QuareVelModParticleTypes.RED_OATH_DUST.get(), sourceentity.m_20185_(), (sourceentity.m_20186_() + 1), (sourceentity.m_20189_() + 3), 1, 0, 0, 0,
						0.2);
			if (world instanceof ServerLevel _level)
				_level.m_8767_(QuareVelModParticleTypes.RED_OATH_DUST.get(), sourceentity.m_20185_(), (sourceentity.m_20186_() + 1), (sourceentity.m_20189_() - 3), 1, 0, 0, 0,
						0.2);
			if (world instanceof ServerLevel _level)
				_level.m_8767_(QuareVelModParticleTypes.RED_OATH_DUST.get(), (sourceentity.m_20185_() + 3), (sourceentity.m_20186_() + 1), sourceentity.m_20189_(), 1, 0, 0, 0,
						0.2);
			if (world instanceof ServerLevel _level)
				_level.m_8767_(QuareVelModParticleTypes.RED_OATH_DUST.get(), (sourceentity.m_20185_() - 3), (sourceentity.m_20186_() + 1), sourceentity.m_20189_(), 1, 0, 0, 0,
						0.2);
			// Each link queues the next only after emitting its own particles, so the 5-tick
			// delays add up to ticks 10, 15, 20 and 25 for the later links.
			QuareVelMod.queueServerWork(5, () -> {
				if (world instanceof ServerLevel _level)
					_level.m_8767_(QuareVelModParticleTypes.RED_OATH_DUST.get(), sourceentity.m_20185_(), (sourceentity.m_20186_() + 1), (sourceentity.m_20189_() + 3), 2, 0, 0, 0,
							0.2);
				if (world instanceof ServerLevel _level)
					_level.m_8767_(QuareVelModParticleTypes.RED_OATH_DUST.get(), sourceentity.m_20185_(), (sourceentity.m_20186_() + 1), (sourceentity.m_20189_() - 3), 2, 0, 0, 0,
							0.2);
				if (world instanceof ServerLevel _level)
					_level.m_8767_(QuareVelModParticleTypes.RED_OATH_DUST.get(), (sourceentity.m_20185_() + 3), (sourceentity.m_20186_() + 1), sourceentity.m_20189_(), 2, 0, 0, 0,
							0.2);
				if (world instanceof ServerLevel _level)
					_level.m_8767_(QuareVelModParticleTypes.RED_OATH_DUST.get(), (sourceentity.m_20185_() - 3), (sourceentity.m_20186_() + 1), sourceentity.m_20189_(), 2, 0, 0, 0,
							0.2);
				// Third link (tick 15): the count per point rises to 4, after 1 at tick 5 and 2 at
				// tick 10.
				QuareVelMod.queueServerWork(5, () -> {
					if (world instanceof ServerLevel _level)
						_level.m_8767_(QuareVelModParticleTypes.RED_OATH_DUST.get(), sourceentity.m_20185_(), (sourceentity.m_20186_() + 1), (sourceentity.m_20189_() + 3), 4, 0, 0,
								0, 0.2);
					if (world instanceof ServerLevel _level)
						_level.m_8767_(QuareVelModParticleTypes.RED_OATH_DUST.get(), sourceentity.m_20185_(), (sourceentity.m_20186_() + 1), (sourceentity.m_20189_() - 3), 4, 0, 0,
								0, 0.2);
					if (world instanceof ServerLevel _level)
						_level.m_8767_(QuareVelModParticleTypes.RED_OATH_DUST.get(), (sourceentity.m_20185_() + 3), (sourceentity.m_20186_() + 1), sourceentity.m_20189_(), 4, 0, 0,
								0, 0.2);
					if (world instanceof ServerLevel _level)
						_level.m_8767_(QuareVelModParticleTypes.RED_OATH_DUST.get(), (sourceentity.m_20185_() - 3), (sourceentity.m_20186_() + 1), sourceentity.m_20189_(), 4, 0, 0,
								0, 0.2);
					// Fourth link (tick 20): 6 per point, the largest of the build-up.
					QuareVelMod.queueServerWork(5, () -> {
						if (world instanceof ServerLevel _level)
							_level.m_8767_(QuareVelModParticleTypes.RED_OATH_DUST.get(), sourceentity.m_20185_(), (sourceentity.m_20186_() + 1), (sourceentity.m_20189_() + 3), 6, 0, 0,
									0, 0.2);
						if (world instanceof ServerLevel _level)
							_level.m_8767_(QuareVelModParticleTypes.RED_OATH_DUST.get(), sourceentity.m_20185_(), (sourceentity.m_20186_() + 1), (sourceentity.m_20189_() - 3), 6, 0, 0,
									0, 0.2);
						if (world instanceof ServerLevel _level)
							_level.m_8767_(QuareVelModParticleTypes.RED_OATH_DUST.get(), (sourceentity.m_20185_() + 3), (sourceentity.m_20186_() + 1), sourceentity.m_20189_(), 6,
									0, 0, 0, 0.2);
						if (world instanceof ServerLevel _level)
							_level.m_8767_(QuareVelModParticleTypes.RED_OATH_DUST.get(), (sourceentity.m_20185_() - 3), (sourceentity.m_20186_() + 1), sourceentity.m_20189_(),
									6, 0, 0, 0, 0.2);
						// Final link (tick 25): back to one particle per point, then four spawns
						// at the same X/Z offsets but at the caster's own height rather than 1
						// above.
						QuareVelMod.queueServerWork(5, () -> {
							if (world instanceof ServerLevel _level)
								_level.m_8767_(QuareVelModParticleTypes.RED_OATH_DUST.get(), sourceentity.m_20185_(), (sourceentity.m_20186_() + 1),
										(sourceentity.m_20189_() + 3), 1, 0, 0, 0, 0.2);
							if (world instanceof ServerLevel _level)
								_level.m_8767_(QuareVelModParticleTypes.RED_OATH_DUST.get(), sourceentity.m_20185_(), (sourceentity.m_20186_() + 1),
										(sourceentity.m_20189_() - 3), 1, 0, 0, 0, 0.2);
							if (world instanceof ServerLevel _level)
								_level.m_8767_(QuareVelModParticleTypes.RED_OATH_DUST.get(), (sourceentity.m_20185_() + 3), (sourceentity.m_20186_() + 1),
										sourceentity.m_20189_(), 1, 0, 0, 0, 0.2);
							if (world instanceof ServerLevel _level)
								_level.m_8767_(QuareVelModParticleTypes.RED_OATH_DUST.get(), (sourceentity.m_20185_() - 3), (sourceentity.m_20186_() + 1),
										sourceentity.m_20189_(), 1, 0, 0, 0, 0.2);
							// Each spawn turns the caster's current coordinates into a block
							// position, so the entity is placed on the block grid rather than at
							// the exact offset point.
							if (world instanceof ServerLevel _level) {
								Entity entityToSpawn = QuareVelModEntities.HAVOCEXPLOSION.get().m_262496_(_level,
										BlockPos.m_274561_(sourceentity.m_20185_(), (sourceentity.m_20186_()), (sourceentity.m_20189_() + 3)), MobSpawnType.MOB_SUMMONED);
								// Spawning through the entity type can give null, so the follow-up
								// call with zero arguments runs only on a real entity; each of the
								// four spawns repeats this check.
								if (entityToSpawn != null) {
									entityToSpawn.m_20334_(0, 0, 0);
								}
							}
							if (world instanceof ServerLevel _level) {
								Entity entityToSpawn = QuareVelModEntities.HAVOCEXPLOSION.get().m_262496_(_level,
										BlockPos.m_274561_(sourceentity.m_20185_(), (sourceentity.m_20186_()), (sourceentity.m_20189_() - 3)), MobSpawnType.MOB_SUMMONED);
								if (entityToSpawn != null) {
									entityToSpawn.m_20334_(0, 0, 0);
								}
							}
							if (world instanceof ServerLevel _level) {
								Entity entityToSpawn = QuareVelModEntities.HAVOCEXPLOSION.get().m_262496_(_level,
										BlockPos.m_274561_((sourceentity.m_20185_() + 3), (sourceentity.m_20186_()), sourceentity.m_20189_()), MobSpawnType.MOB_SUMMONED);
								if (entityToSpawn != null) {
									entityToSpawn.m_20334_(0, 0, 0);
								}
							}
							if (world instanceof ServerLevel _level) {
								Entity entityToSpawn = QuareVelModEntities.HAVOCEXPLOSION.get().m_262496_(_level,
										BlockPos.m_274561_((sourceentity.m_20185_() - 3), (sourceentity.m_20186_()), sourceentity.m_20189_()), MobSpawnType.MOB_SUMMONED);
								if (entityToSpawn != null) {
									entityToSpawn.m_20334_(0, 0, 0);
								}
							}
						});
					});
				});
			});
		});
	}
}

/*
 * Runs a summoning sequence for a source entity aimed at a target entity. It sets an animation
 * when the source is a ChaosbringerEntity and plays three sounds at the source. It then chains
 * four delayed steps through QuareVelMod.queueServerWork, each started 5 after the one before.
 * Each step emits particles 3.6 above the source, and the last one also spawns a BLACKHOLE entity
 * between the source and the target. Positions are read when each step runs, so the effects follow
 * a source that moves.
 */
package quarevel.procedures;

import quarevel.QuareVelMod;
import quarevel.entity.ChaosbringerEntity;
import quarevel.init.QuareVelModEntities;
import quarevel.init.QuareVelModParticleTypes;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.registries.ForgeRegistries;

public class CHAOSHOLEProcedure {
	public static void execute(LevelAccessor world, Entity entity, Entity sourceentity) {
		// Both entities are read again inside the delayed steps, so a null for either one stops
		// everything before any animation or sound.
		if (entity == null || sourceentity == null)
			return;
		// Only the animation depends on the source type; the sounds, particles and summon still
		// run for any other kind of source.
		if (sourceentity instanceof ChaosbringerEntity _datEntL) {
			_datEntL.setAnimation("animation.chaosbringer.call");
		}
		// Each of the three sound blocks branches on m_5776_: one side uses the positioned call
		// with a null player, the other the local call with raw coordinates and false. Both sides
		// use the source's position and SoundSource.HOSTILE.
		if (world instanceof Level _level) {
			if (!_level.m_5776_()) {
				_level.m_5594_(null, BlockPos.m_274561_(sourceentity.m_20185_(), sourceentity.m_20186_(), sourceentity.m_20189_()),
						ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("illusion_onslaught:chaosbringer.prepare_summon")), SoundSource.HOSTILE, 0.5F, 0.8F);
			} else {
				_level.m_7785_(sourceentity.m_20185_(), sourceentity.m_20186_(), sourceentity.m_20189_(),
						ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("illusion_onslaught:chaosbringer.prepare_summon")), SoundSource.HOSTILE, 0.5F, 0.8F,
						false);
			}
		}
		// This sound uses volume 1.0 and pitch 0.0. All three sounds are issued in the same call,
		// so they start together rather than in sequence.
		if (world instanceof Level _level) {
			if (!_level.m_5776_()) {
				_level.m_5594_(null, BlockPos.m_274561_(sourceentity.m_20185_(), sourceentity.m_20186_(), sourceentity.m_20189_()),
						ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("illusion_onslaught:chaosbringer.shockwave_smash")), SoundSource.HOSTILE, 1.0F, 0.0F);
			} else {
				_level.m_7785_(sourceentity.m_20185_(), sourceentity.m_20186_(), sourceentity.m_20189_(),
						ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("illusion_onslaught:chaosbringer.shockwave_smash")), SoundSource.HOSTILE, 1.0F, 0.0F,
						false);
			}
		}
		if (world instanceof Level _level) {
			if (!_level.m_5776_()) {
				_level.m_5594_(null, BlockPos.m_274561_(sourceentity.m_20185_(), sourceentity.m_20186_(), sourceentity.m_20189_()),
						ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("illusion_onslaught:ice_crystal.emerge")), SoundSource.HOSTILE, 0.5F, 0.0F);
			} else {
				_level.m_7785_(sourceentity.m_20185_(), sourceentity.m_20186_(), sourceentity.m_20189_(),
						ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("illusion_onslaught:ice_crystal.emerge")), SoundSource.HOSTILE, 0.5F, 0.0F, false);
			}
		}
		// The nested delays add up: the first particles come 5 after the call, the next at 10 and
		// 15, and the summon at 20. Each later step is queued only from inside the step before it,
		// which keeps this order fixed.
		QuareVelMod.queueServerWork(5, () -> {
			// 16 particles are spread 0.5, 0.2 and 0.5 around a point 3.6 above the source's
			// m_20186_ value. Only a ServerLevel emits them, so on any other level type every step
			// does nothing.
			if (world instanceof ServerLevel _level)
				_level.m_8767_(QuareVelModParticleTypes.OMINOUS_EYE.get(), sourceentity.m_20185_(), (sourceentity.m_20186_() + 3.6), sourceentity.m_20189_(), 16,
						0.5, 0.2, 0.5, 0.05);
			if (world instanceof ServerLevel _level)
				_level.m_8767_(QuareVelModParticleTypes.CULTSMOKE.get(), sourceentity.m_20185_(), (sourceentity.m_20186_() + 3.6), sourceentity.m_20189_(), 16, 0.5,
						0.2, 0.5, 0);
			QuareVelMod.queueServerWork(5, () -> {
				if (world instanceof ServerLevel _level)
					_level.m_8767_(ParticleTypes.f_123808_, sourceentity.m_20185_(), (sourceentity.m_20186_() + 3.6), sourceentity.m_20189_(), 16, 0.5, 0.2, 0.5, 0.05);
				if (world instanceof ServerLevel _level)
					_level.m_8767_(QuareVelModParticleTypes.OATH_DUST.get(), sourceentity.m_20185_(), (sourceentity.m_20186_() + 3.6), sourceentity.m_20189_(), 16,
							0.5, 0.2, 0.5, 0);
				// From here the three spread arguments are zero and the last argument is 0.15,
				// unlike the 0.5, 0.2, 0.5 boxes of the earlier steps.
				QuareVelMod.queueServerWork(5, () -> {
					if (world instanceof ServerLevel _level)
						_level.m_8767_(ParticleTypes.f_123808_, sourceentity.m_20185_(), (sourceentity.m_20186_() + 3.6), sourceentity.m_20189_(), 16, 0, 0, 0, 0.15);
					if (world instanceof ServerLevel _level)
						_level.m_8767_(QuareVelModParticleTypes.OATH_DUST.get(), sourceentity.m_20185_(), (sourceentity.m_20186_() + 3.6), sourceentity.m_20189_(),
								16, 0, 0, 0, 0.15);
					QuareVelMod.queueServerWork(5, () -> {
						if (world instanceof ServerLevel _level)
							_level.m_8767_(ParticleTypes.f_123808_, sourceentity.m_20185_(), (sourceentity.m_20186_() + 3.6), sourceentity.m_20189_(), 16, 0, 0, 0, 0.15);
						if (world instanceof ServerLevel _level)
							_level.m_8767_(QuareVelModParticleTypes.OATH_DUST.get(), sourceentity.m_20185_(), (sourceentity.m_20186_() + 3.6),
									sourceentity.m_20189_(), 16, 0, 0, 0, 0.15);
						if (world instanceof ServerLevel _serverLevel) {
							// The hole's x and z each come from Mth.m_216263_, with bounds taken
							// from the source's and the target's coordinate, while y is the
							// target's own. For example, with source x 10 and target x 20, x is
							// drawn with the bounds 10 and 20. The target is read here, 20 after
							// the call, so it may have moved since then.
							Entity entityToSpawn = QuareVelModEntities.BLACKHOLE.get().m_262496_(_serverLevel,
									BlockPos.m_274561_(Mth.m_216263_(RandomSource.m_216327_(), sourceentity.m_20185_(), entity.m_20185_()), entity.m_20186_(),
											Mth.m_216263_(RandomSource.m_216327_(), sourceentity.m_20189_(), entity.m_20189_())),
									MobSpawnType.MOB_SUMMONED);
							// m_262496_ can return null when the spawn does not happen; in that
							// case nothing further is done.
							if (entityToSpawn != null) {
								entityToSpawn.m_20334_(0, 0, 0);
							}
						}
					});
				});
			});
		});
	}
}

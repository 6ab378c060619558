/*
 * Performs a summoning cast for a source entity. It layers three hostile sounds at pitches 0.5,
 * 1.5 and 2 at the given coordinates, and a Chaosbringer source plays its shoot animation. Two
 * particle bursts appear 1.5 above the source, and four chaos totems spawn around it. The sounds
 * use x, y and z as passed, while the particles and totems use the source's own position, so the
 * two places can differ. Particles and totems only appear on a server level, while the sounds also
 * play on a client.
 */
package quarevel.procedures;

import quarevel.entity.ChaosbringerEntity;
import quarevel.init.QuareVelModEntities;
import quarevel.init.QuareVelModParticleTypes;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.registries.ForgeRegistries;

public class CHAOSTOTEMSProcedure {
	/**
	 * A null source stops the method before any sound, since every later step needs its position.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity sourceentity) {
		if (sourceentity == null)
			return;
		{
			// Each of the three sound blocks picks a server broadcast or, on a client, local-only
			// playback.
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("illusion_onslaught:cultoliger.prepare_magic")), SoundSource.HOSTILE, 2, (float) 0.5);
				} else {
					_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("illusion_onslaught:cultoliger.prepare_magic")), SoundSource.HOSTILE, 2, (float) 0.5, false);
				}
			}
		}
		{
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("illusion_onslaught:chaosbringer.dashing")), SoundSource.HOSTILE, 2, (float) 1.5);
				} else {
					_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("illusion_onslaught:chaosbringer.dashing")), SoundSource.HOSTILE, 2, (float) 1.5, false);
				}
			}
		}
		{
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("illusion_onslaught:knockbeam.shot")), SoundSource.HOSTILE, 2, 2);
				} else {
					_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("illusion_onslaught:knockbeam.shot")), SoundSource.HOSTILE, 2, 2, false);
				}
			}
		}
		// Only a ChaosbringerEntity has its animation set; other source types still get the
		// sounds, particles and totems.
		if (sourceentity instanceof ChaosbringerEntity _datEntL0)
			_datEntL0.setAnimation("animation.chaosbringer.shoot");
		if ((world instanceof ServerLevel _level))
			_level.m_8767_(QuareVelModParticleTypes.LIFE_JUICE.get(), (sourceentity.m_20185_()), (sourceentity.m_20186_() + 1.5), (sourceentity.m_20189_()), 6, 0.3, 0, 0.3, 0.06);
		if ((world instanceof ServerLevel _level))
			_level.m_8767_(ParticleTypes.f_123806_, (sourceentity.m_20185_()), (sourceentity.m_20186_() + 1.5), (sourceentity.m_20189_()), 6, 0.3, 0, 0.3, 0.06);
		// One totem on each side of the source entity, 6 blocks away
		if (world instanceof ServerLevel _level) {
			// Spawn positions are the blocks containing the source's position shifted by 6: a
			// source at (10.3, 64, -2.7) gets totems in blocks (16, 64, -3), (4, 64, -3), (10, 64,
			// -9) and (10, 64, 3), all at the source's height.
			Entity entityToSpawn = (QuareVelModEntities.CHAOS_TOTEM.get()).m_262496_(_level, BlockPos.m_274561_(sourceentity.m_20185_() + 6, sourceentity.m_20186_(), sourceentity.m_20189_()), MobSpawnType.MOB_SUMMONED);
			// Spawning can return no entity, so the motion is zeroed only when a totem was
			// actually created.
			if (entityToSpawn != null) {
				entityToSpawn.m_20334_(0, 0, 0);
			}
		}
		if (world instanceof ServerLevel _level) {
			Entity entityToSpawn = (QuareVelModEntities.CHAOS_TOTEM.get()).m_262496_(_level, BlockPos.m_274561_(sourceentity.m_20185_() - 6, sourceentity.m_20186_(), sourceentity.m_20189_()), MobSpawnType.MOB_SUMMONED);
			if (entityToSpawn != null) {
				entityToSpawn.m_20334_(0, 0, 0);
			}
		}
		if (world instanceof ServerLevel _level) {
			Entity entityToSpawn = (QuareVelModEntities.CHAOS_TOTEM.get()).m_262496_(_level, BlockPos.m_274561_(sourceentity.m_20185_(), sourceentity.m_20186_(), sourceentity.m_20189_() - 6), MobSpawnType.MOB_SUMMONED);
			if (entityToSpawn != null) {
				entityToSpawn.m_20334_(0, 0, 0);
			}
		}
		if (world instanceof ServerLevel _level) {
			Entity entityToSpawn = (QuareVelModEntities.CHAOS_TOTEM.get()).m_262496_(_level, BlockPos.m_274561_(sourceentity.m_20185_(), sourceentity.m_20186_(), sourceentity.m_20189_() + 6), MobSpawnType.MOB_SUMMONED);
			if (entityToSpawn != null) {
				entityToSpawn.m_20334_(0, 0, 0);
			}
		}
	}
}

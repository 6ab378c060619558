/*
 * Handles a combustion beam projectile striking a block. When the level's m_5776_ is false, it
 * creates an explosion of size 4 with Level.ExplosionInteraction.BLOCK at the projectile's own
 * position. It plays an explosion sound at the passed x, y, z, either broadcast or locally
 * depending on m_5776_. On a ServerLevel it emits two particle bursts at the projectile's
 * position.
 */
package quarevel.procedures;

import quarevel.init.QuareVelModParticleTypes;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.registries.ForgeRegistries;

public class CombustionBeamProjektileProjectileHitsBlockProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity immediatesourceentity) {
		if (immediatesourceentity == null)
			return;
		if (world instanceof Level _level) {
			if (!_level.m_5776_()) {
				// The explosion is centred on the projectile's coordinates rather than on x, y, z.
				// The null first argument means no entity is given as its source.
				_level.m_254849_(null, (immediatesourceentity.m_20185_()), (immediatesourceentity.m_20186_()), (immediatesourceentity.m_20189_()), 4, Level.ExplosionInteraction.BLOCK);
			}
		}
		if (world instanceof Level _level) {
			if (!_level.m_5776_()) {
				// The sound uses volume 3 and pitch 1 in SoundSource.BLOCKS in both branches.
				_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
						ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("illusion_onslaught:combustion_beam.explosion")),
						SoundSource.BLOCKS, 3, 1);
			} else {
				_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("illusion_onslaught:combustion_beam.explosion")), SoundSource.BLOCKS, 3, 1, false);
			}
		}
		// The first burst sends 24 vanilla particles spread by 2 on each axis at speed 0.06. The
		// second sends 14 FIRE_SPARK particles with no spread at speed 0.1.
		if (world instanceof ServerLevel _level)
			_level.m_8767_(ParticleTypes.f_123755_, immediatesourceentity.m_20185_(), immediatesourceentity.m_20186_(), immediatesourceentity.m_20189_(), 24, 2, 2, 2, 0.06);
		if (world instanceof ServerLevel _level)
			_level.m_8767_(QuareVelModParticleTypes.FIRE_SPARK.get(), immediatesourceentity.m_20185_(), immediatesourceentity.m_20186_(), immediatesourceentity.m_20189_(), 14, 0, 0, 0, 0.1);
	}
}

/*
 * Handles a chaosbringer reaching its death time. Particles and experience orbs are placed around
 * the entity's own position, while the explosion sound uses the x, y, z arguments. Particles and
 * orbs are created only on a ServerLevel, and the sound takes one of two calls depending on the
 * level's m_5776_().
 */
package quarevel.procedures;

import quarevel.init.QuareVelModParticleTypes;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.ExperienceOrb;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;

public class ChaosbringerDeathTimeIsReachedProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		if (world instanceof ServerLevel _level)
			_level.m_8767_(ParticleTypes.f_123812_, entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), 1, 0, 0, 0, 0);
		// Two bursts of 8 dust particles each, one in OATH_DUST and one in RED_OATH_DUST, 1.5
		// above the entity. They spread 0.3 on both horizontal axes with speed 0.2.
		if (world instanceof ServerLevel _level)
			_level.m_8767_(QuareVelModParticleTypes.OATH_DUST.get(),
					entity.m_20185_(), (entity.m_20186_() + 1.5), entity.m_20189_(), 8, 0.3, 0, 0.3, 0.2);
		if (world instanceof ServerLevel _level)
			_level.m_8767_(QuareVelModParticleTypes.RED_OATH_DUST.get(),
					entity.m_20185_(), (entity.m_20186_() + 1.5), entity.m_20189_(), 8, 0.3, 0, 0.3, 0.2);
		// The vanilla entity.generic.explode sound at volume 0.5 and pitch 1.0, sent through
		// m_5594_ when m_5776_() is false and through m_7785_ otherwise.
		if (world instanceof Level _level) {
			if (!_level.m_5776_()) {
				_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
						(net.minecraftforge.registries.ForgeRegistries.SOUND_EVENTS
								.getValue(new ResourceLocation("entity.generic.explode"))),
						SoundSource.NEUTRAL, (float) 0.5, (float) 1.0);
			} else {
				_level.m_7785_(x, y, z,
						(net.minecraftforge.registries.ForgeRegistries.SOUND_EVENTS
								.getValue(new ResourceLocation("entity.generic.explode"))),
						SoundSource.NEUTRAL, (float) 0.5, (float) 1.0, false);
			}
		}
		// Eight orbs at the entity's height, offset on x and z by up to 3 blocks. Four carry 100
		// and four carry 80, so 720 experience is dropped in total.
		if (world instanceof ServerLevel _level)
			_level.m_7967_(new ExperienceOrb(_level, (entity.m_20185_() + 2), entity.m_20186_(), entity.m_20189_(), 100));
		if (world instanceof ServerLevel _level)
			_level.m_7967_(new ExperienceOrb(_level, (entity.m_20185_() - 3), entity.m_20186_(), entity.m_20189_(), 80));
		if (world instanceof ServerLevel _level)
			_level.m_7967_(new ExperienceOrb(_level, entity.m_20185_(), entity.m_20186_(), (entity.m_20189_() - 1), 100));
		if (world instanceof ServerLevel _level)
			_level.m_7967_(new ExperienceOrb(_level, entity.m_20185_(), entity.m_20186_(), (entity.m_20189_() + 2), 80));
		if (world instanceof ServerLevel _level)
			_level.m_7967_(new ExperienceOrb(_level, (entity.m_20185_() - 2), entity.m_20186_(), (entity.m_20189_() + 2), 80));
		if (world instanceof ServerLevel _level)
			_level.m_7967_(new ExperienceOrb(_level, (entity.m_20185_() + 2), entity.m_20186_(), (entity.m_20189_() + 3), 80));
		if (world instanceof ServerLevel _level)
			_level.m_7967_(new ExperienceOrb(_level, (entity.m_20185_() + 2), entity.m_20186_(), (entity.m_20189_() - 1), 100));
		if (world instanceof ServerLevel _level)
			_level.m_7967_(new ExperienceOrb(_level, (entity.m_20185_() - 3), entity.m_20186_(), (entity.m_20189_() - 2), 100));
	}
}

/*
 * Plays the chaos totem's death feedback. One f_123812_ particle appears one block above the
 * entity's own position, and the ice_shard.hit sound from illusion_onslaught plays at volume 0.4
 * and pitch 1.4 at the x, y, z arguments, which need not match the entity position.
 */
package quarevel.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;

public class ChaosTotemEntityDiesProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		if (world instanceof ServerLevel _level)
			_level.m_8767_(ParticleTypes.f_123812_, entity.m_20185_(), (entity.m_20186_() + 1), entity.m_20189_(), 1, 0, 0, 0,
					0);
		if (world instanceof Level _level) {
			// When m_5776_() is false, the sound goes through m_5594_ with a null player argument.
			// Otherwise it goes through m_7785_ with a trailing false flag, and both calls use the
			// same sound, source and volume.
			if (!_level.m_5776_()) {
				_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
						(net.minecraftforge.registries.ForgeRegistries.SOUND_EVENTS
								.getValue(new ResourceLocation("illusion_onslaught:ice_shard.hit"))),
						SoundSource.NEUTRAL, (float) 0.4, (float) 1.4);
			} else {
				_level.m_7785_(x, y, z,
						(net.minecraftforge.registries.ForgeRegistries.SOUND_EVENTS
								.getValue(new ResourceLocation("illusion_onslaught:ice_shard.hit"))),
						SoundSource.NEUTRAL, (float) 0.4, (float) 1.4, false);
			}
		}
	}
}

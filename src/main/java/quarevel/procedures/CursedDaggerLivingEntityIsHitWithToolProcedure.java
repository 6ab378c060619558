/*
 * Plays cursed-dagger hit feedback at an entity: five CURSED_SMOKE particles centred 1 above its
 * position with spreads 0.3, 0.5, 0.3 and speed 0.05, plus the
 * illusion_onslaught:cursed_dagger.slash sound at its position.
 */
package quarevel.procedures;

import quarevel.init.QuareVelModParticleTypes;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.registries.ForgeRegistries;

public class CursedDaggerLivingEntityIsHitWithToolProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// Particles are sent only when the world passed in is a ServerLevel; any other accessor
		// gets the sound alone.
		if (world instanceof ServerLevel _level)
			_level.m_8767_(QuareVelModParticleTypes.CURSED_SMOKE.get(), entity.m_20185_(), (entity.m_20186_() + 1), entity.m_20189_(), 5, 0.3, 0.5, 0.3, 0.05);
		if (world instanceof Level _level) {
			// The m_5776_ check picks between the call that takes a null first argument and the
			// positional call with a trailing false; both use SoundSource.PLAYERS, volume 1 and
			// pitch 1.
			if (!_level.m_5776_()) {
				_level.m_5594_(null, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
						ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("illusion_onslaught:cursed_dagger.slash")), SoundSource.PLAYERS, 1, 1);
			} else {
				_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(),
						ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("illusion_onslaught:cursed_dagger.slash")), SoundSource.PLAYERS, 1, 1, false);
			}
		}
	}
}

/*
 * Plays the lightning bolt shot sound at volume 1 and pitch 2 where an electric bolt hits a block,
 * then sends 12 LIGHTNING_SPARK particles around that point. Nothing is done to the block or the
 * projectile.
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

public class ElectricboltProjectileHitsBlockProcedure {
	public static void execute(LevelAccessor world, Entity immediatesourceentity) {
		if (immediatesourceentity == null)
			return;
		// m_5776_ selects the call: false uses m_5594_ with a null first argument, true uses
		// m_7785_ at the same coordinates.
		if (world instanceof Level _level) {
			if (!_level.m_5776_()) {
				_level.m_5594_(null, BlockPos.m_274561_(immediatesourceentity.m_20185_(), immediatesourceentity.m_20186_(), immediatesourceentity.m_20189_()),
						ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("illusion_onslaught:lightning_bolt.shot")), SoundSource.NEUTRAL, 1, 2);
			} else {
				_level.m_7785_(immediatesourceentity.m_20185_(), immediatesourceentity.m_20186_(), immediatesourceentity.m_20189_(),
						ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("illusion_onslaught:lightning_bolt.shot")), SoundSource.NEUTRAL, 1, 2, false);
			}
		}
		// Particles are sent only on a ServerLevel, with spread 1 on each axis and speed 0,
		// scattering them around the projectile's position.
		if (world instanceof ServerLevel _level)
			_level.m_8767_(QuareVelModParticleTypes.LIGHTNING_SPARK.get(), immediatesourceentity.m_20185_(), immediatesourceentity.m_20186_(), immediatesourceentity.m_20189_(),
					12, 1, 1, 1, 0);
	}
}

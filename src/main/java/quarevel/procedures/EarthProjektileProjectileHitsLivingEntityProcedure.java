/*
 * Plays an impact effect where an earth projectile hits: a level event with id 2001 carrying the
 * state id of Blocks.f_50122_'s default state, then the earth punch sound at volume 2 and pitch 1.
 * Both use the block position built from the projectile's coordinates. The projectile itself is
 * not ended or moved here.
 */
package quarevel.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.registries.ForgeRegistries;

public class EarthProjektileProjectileHitsLivingEntityProcedure {
	public static void execute(LevelAccessor world, Entity immediatesourceentity) {
		if (immediatesourceentity == null)
			return;
		// Block-break particles at the impact point
		world.m_46796_(2001,
				BlockPos.m_274561_(immediatesourceentity.m_20185_(), immediatesourceentity.m_20186_(), immediatesourceentity.m_20189_()), Block.m_49956_((Blocks.f_50122_.m_49966_())));
		// m_5776_ picks the call: false uses m_5594_ with a null first argument, true plays
		// through m_7785_ with false as the last argument. The same sound id is resolved on both
		// paths.
		if (world instanceof Level _level) {
			if (!_level.m_5776_()) {
				_level.m_5594_(null, BlockPos.m_274561_(immediatesourceentity.m_20185_(), immediatesourceentity.m_20186_(), immediatesourceentity.m_20189_()),
						ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("illusion_onslaught:earth.punch")), SoundSource.NEUTRAL, 2, 1);
			} else {
				_level.m_7785_(immediatesourceentity.m_20185_(), immediatesourceentity.m_20186_(), immediatesourceentity.m_20189_(),
						ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("illusion_onslaught:earth.punch")), SoundSource.NEUTRAL, 2, 1,
						false);
			}
		}
	}
}

/*
 * Schedules the block at x, y, z to become Blocks.f_50016_'s default state 200 later, written with
 * flag 3.
 */
package quarevel.procedures;

import quarevel.QuareVelMod;
import quarevel.init.QuareVelModBlocks;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;

public class EarthRockUpdateTickProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z) {
		QuareVelMod.queueServerWork(200, () -> {
			// The block is checked again when the task runs, so if it is no longer EARTH_ROCK by
			// then, whatever replaced it is kept.
			if ((world.m_8055_(BlockPos.m_274561_(x, y, z))).m_60734_() == QuareVelModBlocks.EARTH_ROCK.get())
				world.m_7731_(BlockPos.m_274561_(x, y, z), Blocks.f_50016_.m_49966_(), 3);
		});
	}
}

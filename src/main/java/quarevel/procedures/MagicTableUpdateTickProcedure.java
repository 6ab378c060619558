/*
 * Randomly either calls m_8767_ on a ServerLevel with ParticleTypes.f_123760_ near the given block
 * coordinates, or does nothing.
 */
package quarevel.procedures;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.LevelAccessor;

public class MagicTableUpdateTickProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z) {
		// The second draw runs only when the first fails, so its chance overall is 0.95 × 0.035 ≈
		// 3.3%. The second branch passes 6 and 0.1 where the first passes 3 and 0.05.
		if (Math.random() < 0.05) {
			// Non-server worlds skip the call. The +0.5 offsets on x and z centre the point on the
			// block.
			if (world instanceof ServerLevel _level)
				_level.m_8767_(ParticleTypes.f_123760_, x + 0.5, y + 0.7, z + 0.5, 3, 0.2, 0.2, 0.2, 0.05);
		} else if (Math.random() < 0.035) {
			if (world instanceof ServerLevel _level)
				_level.m_8767_(ParticleTypes.f_123760_, x + 0.5, y + 0.7, z + 0.5, 6, 0.2, 0.2, 0.2, 0.1);
		}
	}
}

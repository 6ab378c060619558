/*
 * On each call, sets m_20242_(true) on the projectile, queues a call to its m_146870_, sprays one
 * plain burst and two WATER_BOLT bursts at it, and scales the other entity's vector by 1.2 when
 * the projectile's block is Blocks.f_49990_.
 */
package quarevel.procedures;

import quarevel.QuareVelMod;
import quarevel.init.QuareVelModParticleTypes;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.Vec3;

public class WaterSplashBoltWhileProjectileFlyingTickProcedure {
	public static void execute(LevelAccessor world, Entity entity, Entity immediatesourceentity) {
		if (entity == null || immediatesourceentity == null)
			return;
		immediatesourceentity.m_20242_(true);
		// A task is queued on every call, so the first m_146870_ comes 60 after the first call and
		// later tasks call it again.
		QuareVelMod.queueServerWork(60, () -> {
			if (!immediatesourceentity.m_9236_().m_5776_())
				immediatesourceentity.m_146870_();
		});
		if (world instanceof ServerLevel _level)
			_level.m_8767_(ParticleTypes.f_123795_, immediatesourceentity.m_20185_(), immediatesourceentity.m_20186_(), immediatesourceentity.m_20189_(), 1, 0, 0, 0, 0);
		if (world instanceof ServerLevel _level)
			_level.m_8767_(QuareVelModParticleTypes.WATER_BOLT.get(), immediatesourceentity.m_20185_(), immediatesourceentity.m_20186_(), immediatesourceentity.m_20189_(), 1, 0, 0, 0, 0);
		if (world instanceof ServerLevel _level)
			_level.m_8767_(QuareVelModParticleTypes.WATER_BOLT.get(), immediatesourceentity.m_20185_(), immediatesourceentity.m_20186_(), immediatesourceentity.m_20189_(), 2, 0.2, 0.2, 0.2,
					0.1);
		if ((world.m_8055_(BlockPos.m_274561_(immediatesourceentity.m_20185_(), immediatesourceentity.m_20186_(), immediatesourceentity.m_20189_()))).m_60734_() == Blocks.f_49990_) {
			// The scaling repeats on each qualifying call and compounds: three such calls multiply
			// every component by 1.2³ ≈ 1.728.
			entity.m_20256_(new Vec3((entity.m_20184_().m_7096_() * 1.2), (entity.m_20184_().m_7098_() * 1.2), (entity.m_20184_().m_7094_() * 1.2)));
		}
	}
}

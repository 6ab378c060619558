/*
 * Runs on each flying tick of a flameball: it emits FIRE_SPARK particles on server levels, calls
 * m_20242_(true) and queues a removal through QuareVelMod.queueServerWork. When the projectile
 * sits in a Blocks.f_49990_ block, it also queues an earlier removal with the
 * block.fire.extinguish sound. Because every tick queues fresh tasks, several deferred removals
 * can be pending for one projectile.
 */
package quarevel.procedures;

import quarevel.QuareVelMod;
import quarevel.init.QuareVelModParticleTypes;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.registries.ForgeRegistries;

public class FlameballWhileProjectileFlyingTickProcedure {
	public static void execute(LevelAccessor world, Entity immediatesourceentity) {
		if (immediatesourceentity == null)
			return;
		if (world instanceof ServerLevel _level)
			_level.m_8767_(QuareVelModParticleTypes.FIRE_SPARK.get(), immediatesourceentity.m_20185_(), immediatesourceentity.m_20186_(), immediatesourceentity.m_20189_(), 2, 0.15, 0.1, 0.15, 0.03);
		// Both operands test the same block at the floored position, so the branch is taken
		// exactly when that block is Blocks.f_49990_.
		if (world.m_8055_(BlockPos.m_274561_(immediatesourceentity.m_20185_(), immediatesourceentity.m_20186_(), immediatesourceentity.m_20189_())).m_60734_() == Blocks.f_49990_
				|| world.m_8055_(BlockPos.m_274561_(immediatesourceentity.m_20185_(), immediatesourceentity.m_20186_(), immediatesourceentity.m_20189_())).m_60734_() == Blocks.f_49990_) {
			QuareVelMod.queueServerWork(4, () -> {
				if (!immediatesourceentity.m_9236_().m_5776_())
					immediatesourceentity.m_146870_();
				{
					// The position is read when the task runs, four units after queuing, so the
					// sound plays wherever the projectile is at that moment.
					Level _level = world instanceof Level _lvl2 ? _lvl2 : null;
					if (_level != null) {
						// The sound is the same either way: m_5594_ is used when m_5776_() is
						// false, and m_7785_ otherwise.
						if (!_level.m_5776_()) {
							_level.m_5594_(null, BlockPos.m_274561_(immediatesourceentity.m_20185_(), immediatesourceentity.m_20186_(), immediatesourceentity.m_20189_()),
									(ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.fire.extinguish"))), SoundSource.NEUTRAL, (float) 0.3, 1);
						} else {
							_level.m_7785_(immediatesourceentity.m_20185_(), immediatesourceentity.m_20186_(), immediatesourceentity.m_20189_(),
									(ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.fire.extinguish"))), SoundSource.NEUTRAL, (float) 0.3, 1, false);
						}
					}
				}
			});
		}
		immediatesourceentity.m_20242_(true);
		// Each tick queues another task, and the earliest fires 60 units after the first tick
		// unless the 4-unit task from the Blocks.f_49990_ branch runs first.
		QuareVelMod.queueServerWork(60, () -> {
			if (!immediatesourceentity.m_9236_().m_5776_())
				immediatesourceentity.m_146870_();
		});
	}
}

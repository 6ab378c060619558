// Stand-in for Minecraft's BlockState: a block's one state (no state properties), handing the game's calls (placing, scheduled tick, use) on to its block.
package net.minecraft.world.level.block.state;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.phys.BlockHitResult;

public class BlockState {
	private final Block owner;

	public BlockState(Block owner) {
		this.owner = owner;
	}

	public Block m_60734_() {
		return owner;
	}

	public boolean m_60815_() {
		return owner.canOcclude;
	}

	public void m_60696_(Level level, BlockPos pos, BlockState oldState, boolean movedByPiston) {
		owner.m_6807_(this, level, pos, oldState, movedByPiston);
	}

	public InteractionResult m_60664_(Level level, Player player, InteractionHand hand, BlockHitResult hit) {
		return owner.m_6227_(this, level, hit.m_82425_(), player, hand, hit);
	}

	public void m_222963_(ServerLevel level, BlockPos pos, RandomSource random) {
		owner.m_213897_(this, level, pos, random);
	}

	/**
	 * The block part is the stub Block's default Object text (class and hash), not its registry id
	 * as in Minecraft.
	 */
	@Override
	public String toString() {
		return "Block{" + owner + "}";
	}
}

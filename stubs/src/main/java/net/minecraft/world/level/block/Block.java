// Stand-in for Minecraft's Block: its default state, the state ids the level events carry, and its item.
package net.minecraft.world.level.block;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.item.Item;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

public class Block extends BlockBehaviour implements ItemLike {
	private static final List<BlockState> BLOCK_STATE_REGISTRY = new ArrayList<>();
	private final BlockState defaultBlockState;

	public Block(BlockBehaviour.Properties properties) {
		super(properties);
		defaultBlockState = new BlockState(this);
		synchronized (BLOCK_STATE_REGISTRY) {
			BLOCK_STATE_REGISTRY.add(defaultBlockState);
		}
	}

	/**
	 * Ids follow the order in which every block is constructed, registered or not, so they need
	 * not match the game's ids.
	 */
	public static int m_49956_(BlockState state) {
		synchronized (BLOCK_STATE_REGISTRY) {
			return state == null ? 0 : Math.max(0, BLOCK_STATE_REGISTRY.indexOf(state));
		}
	}

	public final BlockState m_49966_() {
		return defaultBlockState;
	}

	@Override
	public Item m_5456_() {
		return Item.m_41439_(this);
	}
}

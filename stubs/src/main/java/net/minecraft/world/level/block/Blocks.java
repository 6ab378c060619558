// Stand-in for Minecraft's Blocks: the game's blocks the mod names (air, water and the ones it compares against), by their SRG names; not registered.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockBehaviour;

public class Blocks {
	public static final Block f_50016_ = new Block(BlockBehaviour.Properties.m_284310_().m_60910_());
	public static final Block f_49990_ = new Block(BlockBehaviour.Properties.m_284310_().m_60910_());
	public static final Block f_50122_ = new Block(BlockBehaviour.Properties.m_284310_());
	public static final Block f_50126_ = new Block(BlockBehaviour.Properties.m_284310_().m_60955_());
	public static final Block f_50354_ = new Block(BlockBehaviour.Properties.m_284310_());
	public static final Block f_50449_ = new Block(BlockBehaviour.Properties.m_284310_().m_60955_());
	public static final Block f_50568_ = new Block(BlockBehaviour.Properties.m_284310_());
}

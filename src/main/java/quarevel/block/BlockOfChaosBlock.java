/*
 * A plain block with no overrides, defined only by its property chain: sound f_56743_, values 50f
 * and 1200f, then m_60999_.
 */
package quarevel.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class BlockOfChaosBlock extends Block {
	public BlockOfChaosBlock() {
		super(BlockBehaviour.Properties.m_284310_().m_60918_(SoundType.f_56743_).m_60913_(50f, 1200f).m_60999_());
	}
}

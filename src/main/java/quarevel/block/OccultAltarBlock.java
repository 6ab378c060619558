/*
 * A block type with no behaviour of its own; everything it has comes from the properties given to
 * the superclass.
 */
package quarevel.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class OccultAltarBlock extends Block {
	public OccultAltarBlock() {
		super(BlockBehaviour.Properties.m_284310_().m_60918_(SoundType.f_56742_).m_60913_(3f, 6f).m_60999_());
	}
}

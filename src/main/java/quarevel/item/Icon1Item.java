/*
 * Declares a plain Item subclass built with m_41487_(64) and Rarity.COMMON.
 */
package quarevel.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class Icon1Item extends Item {
	public Icon1Item() {
		super(new Item.Properties().m_41487_(64).m_41497_(Rarity.COMMON));
	}
}

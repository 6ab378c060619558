/*
 * Adds no overrides; its properties are m_41487_(1) and Rarity.UNCOMMON.
 */
package quarevel.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class BookOfMeteoritesItem extends Item {
	public BookOfMeteoritesItem() {
		super(new Item.Properties().m_41487_(1).m_41497_(Rarity.UNCOMMON));
	}
}

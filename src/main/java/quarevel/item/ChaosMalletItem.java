/*
 * Defines a SwordItem on an anonymous Tier with fixed numbers and one INGOT_OF_CHAOS stack as its
 * m_6282_ ingredient.
 */
package quarevel.item;

import quarevel.init.QuareVelModItems;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.crafting.Ingredient;

public class ChaosMalletItem extends SwordItem {
	public ChaosMalletItem() {
		// The 3 and -3.2f passed after the tier are SwordItem's damage and speed modifiers;
		// m_6609_ returns 2000 here, against 2500 in the chaotic tools, and m_6604_ returns 0
		// instead of 4.
		super(new Tier() {
			public int m_6609_() {
				return 2000;
			}

			public float m_6624_() {
				return 4f;
			}

			public float m_6631_() {
				return 6f;
			}

			public int m_6604_() {
				return 0;
			}

			public int m_6601_() {
				return 10;
			}

			public Ingredient m_6282_() {
				return Ingredient.m_43927_(new ItemStack(QuareVelModItems.INGOT_OF_CHAOS.get()));
			}
		}, 3, -3.2f, new Item.Properties().m_41486_());
	}
}

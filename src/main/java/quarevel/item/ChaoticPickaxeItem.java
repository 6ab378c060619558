/*
 * Defines a PickaxeItem on an anonymous Tier with the shared chaotic tool values and one
 * INGOT_OF_CHAOS stack as its m_6282_ ingredient.
 */
package quarevel.item;

import quarevel.init.QuareVelModItems;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.PickaxeItem;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.crafting.Ingredient;

public class ChaoticPickaxeItem extends PickaxeItem {
	public ChaoticPickaxeItem() {
		// The 1 and -2.8f passed after the tier are PickaxeItem's damage and speed modifiers, the
		// fastest swing among the chaotic tools.
		super(new Tier() {
			public int m_6609_() {
				return 2500;
			}

			public float m_6624_() {
				return 10f;
			}

			public float m_6631_() {
				return 5f;
			}

			public int m_6604_() {
				return 4;
			}

			public int m_6601_() {
				return 15;
			}

			public Ingredient m_6282_() {
				return Ingredient.m_43927_(new ItemStack(QuareVelModItems.INGOT_OF_CHAOS.get()));
			}
		}, 1, -2.8f, new Item.Properties().m_41486_());
	}
}

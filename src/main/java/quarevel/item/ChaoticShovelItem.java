/*
 * Defines a ShovelItem on an anonymous Tier with the shared chaotic tool values and one
 * INGOT_OF_CHAOS stack as its m_6282_ ingredient.
 */
package quarevel.item;

import quarevel.init.QuareVelModItems;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.ShovelItem;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.crafting.Ingredient;

public class ChaoticShovelItem extends ShovelItem {
	public ChaoticShovelItem() {
		// The 1.5f and -3f passed after the tier are ShovelItem's damage and speed modifiers, both
		// taken as floats by this constructor.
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
		}, 1.5f, -3f, new Item.Properties().m_41486_());
	}
}

/*
 * Defines a SwordItem on the shared chaotic tool tier that also runs
 * ChaoticSwordLivingEntityIsHitWithToolProcedure each time m_7579_ is invoked with a target and a
 * source entity.
 */
package quarevel.item;

import quarevel.init.QuareVelModItems;
import quarevel.procedures.ChaoticSwordLivingEntityIsHitWithToolProcedure;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.crafting.Ingredient;

public class ChaoticSwordItem extends SwordItem {
	public ChaoticSwordItem() {
		// The 3 and -2.4f after the tier are SwordItem's damage and speed modifiers.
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
		}, 3, -2.4f, new Item.Properties().m_41486_());
	}

	@Override
	public boolean m_7579_(ItemStack itemstack, LivingEntity entity, LivingEntity sourceentity) {
		// The base call runs first and its result is kept, so the procedure runs after it and
		// cannot change the value returned.
		boolean retval = super.m_7579_(itemstack, entity, sourceentity);
		// Passes values from the struck entity's m_9236_, m_20185_, m_20186_ and m_20189_, then
		// the struck entity and the source entity, in that order.
		ChaoticSwordLivingEntityIsHitWithToolProcedure.execute(entity.m_9236_(), entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), entity, sourceentity);
		return retval;
	}
}

/*
 * A SwordItem built on an anonymous Tier whose methods return fixed values (800, 4f, 4f, 0, 0 and
 * an Ingredient of one Items.f_42418_ stack), with 3 and -2f passed to the SwordItem constructor.
 * Its hit override keeps the superclass result, then runs
 * TumoilKnifeLivingEntityIsHitWithToolProcedure with the hit entity's level, the hit entity and
 * the attacker.
 */
package quarevel.item;

import quarevel.procedures.TumoilKnifeLivingEntityIsHitWithToolProcedure;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.crafting.Ingredient;

public class TumoilKnifeItem extends SwordItem {
	public TumoilKnifeItem() {
		super(new Tier() {
			public int m_6609_() {
				return 800;
			}

			public float m_6624_() {
				return 4f;
			}

			public float m_6631_() {
				return 4f;
			}

			public int m_6604_() {
				return 0;
			}

			public int m_6601_() {
				return 0;
			}

			public Ingredient m_6282_() {
				return Ingredient.m_43927_(new ItemStack(Items.f_42418_));
			}
		}, 3, -2f, new Item.Properties().m_41486_());
	}

	@Override
	public boolean m_7579_(ItemStack itemstack, LivingEntity entity, LivingEntity sourceentity) {
		boolean retval = super.m_7579_(itemstack, entity, sourceentity);
		// The procedure runs after the superclass call, and the boolean returned is the superclass
		// one whatever the procedure does.
		TumoilKnifeLivingEntityIsHitWithToolProcedure.execute(entity.m_9236_(), entity, sourceentity);
		return retval;
	}
}

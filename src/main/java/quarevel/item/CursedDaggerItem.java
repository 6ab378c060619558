/*
 * A sword item with its own inline Tier. Its hit hook runs
 * CursedDaggerLivingEntityIsHitWithToolProcedure on the struck entity, in that entity's level,
 * after the base sword behaviour.
 */
package quarevel.item;

import quarevel.procedures.CursedDaggerLivingEntityIsHitWithToolProcedure;

import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.Level;

public class CursedDaggerItem extends SwordItem {
	/**
	 * The values 3 and -2f go to the SwordItem constructor together with the Tier, and the
	 * properties have m_41486_ applied.
	 */
	public CursedDaggerItem() {
		// This anonymous Tier returns only constants: 650, 4f, 4f, 0 and 0 from its five numeric
		// methods. m_6282_ builds a new Ingredient matching Items.f_42418_ on each call.
		super(new Tier() {
			public int m_6609_() {
				return 650;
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
		// The base result is taken first and returned unchanged. The procedure gets only the
		// struck entity and its level and never sourceentity, so the attacker plays no part in it.
		boolean retval = super.m_7579_(itemstack, entity, sourceentity);
		CursedDaggerLivingEntityIsHitWithToolProcedure.execute(entity.m_9236_(), entity);
		return retval;
	}

	@Override
	public void m_7373_(ItemStack itemstack, Level world, List<Component> list, TooltipFlag flag) {
		super.m_7373_(itemstack, world, list, flag);
	}
}

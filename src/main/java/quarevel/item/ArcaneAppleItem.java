/*
 * Defines a food item whose use ends by running ArcaneApplePlayerFinishesUsingItemProcedure on the
 * entity using it. Its tooltip gains extra lines after the ones the base class adds.
 */
package quarevel.item;

import quarevel.procedures.ArcaneApplePlayerFinishesUsingItemProcedure;

import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;

public class ArcaneAppleItem extends Item {
	public ArcaneAppleItem() {
		// The properties are fixed here: 64 and Rarity.UNCOMMON, plus a FoodProperties built from
		// 3 and 0.3f with two further builder calls.
		super(new Item.Properties().m_41487_(64).m_41497_(Rarity.UNCOMMON).m_41489_(new FoodProperties.Builder().m_38760_(3).m_38758_(0.3f).m_38765_().m_38767_()));
	}

	@Override
	public int m_8105_(ItemStack itemstack) {
		// Returns the same value, 16, whatever stack is passed in.
		return 16;
	}

	@Override
	public void m_7373_(ItemStack itemstack, Level world, List<Component> list, TooltipFlag flag) {
		super.m_7373_(itemstack, world, list, flag);
		list.add(Component.m_237113_(""));
		// Each line starts with a section-sign formatting code that sets its colour.
		list.add(Component.m_237113_("\u00A75When Consumed: "));
		list.add(Component.m_237113_("\u00A79+10 Mana"));
	}

	@Override
	public ItemStack m_5922_(ItemStack itemstack, Level world, LivingEntity entity) {
		// The base behaviour runs first, and its returned stack is passed back unchanged. The
		// procedure can only act on the entity and never replaces the returned stack.
		ItemStack retval = super.m_5922_(itemstack, world, entity);
		ArcaneApplePlayerFinishesUsingItemProcedure.execute(entity);
		return retval;
	}
}

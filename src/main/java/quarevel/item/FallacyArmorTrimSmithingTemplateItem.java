/*
 * A plain item built with 64 and Rarity.COMMON. Its only behaviour is a tooltip, appended after
 * the base lines, that names the trim, what it applies to and its ingredients.
 */
package quarevel.item;

import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;

public class FallacyArmorTrimSmithingTemplateItem extends Item {
	public FallacyArmorTrimSmithingTemplateItem() {
		super(new Item.Properties().m_41487_(64).m_41497_(Rarity.COMMON));
	}

	@Override
	public void m_7373_(ItemStack itemstack, Level world, List<Component> list, TooltipFlag flag) {
		super.m_7373_(itemstack, world, list, flag);
		// Lines are hard-coded strings added in the order they display, each led by a section-sign
		// formatting code. The entries under each heading begin with a space so they appear
		// indented.
		list.add(Component.m_237113_("\u00A77Fallacy Armor Trim"));
		list.add(Component.m_237113_(""));
		list.add(Component.m_237113_("\u00A77Applies To:"));
		list.add(Component.m_237113_("\u00A79 Armor"));
		list.add(Component.m_237113_("\u00A77Ingredients:"));
		list.add(Component.m_237113_("\u00A79 Ingots & Crystals"));
	}
}

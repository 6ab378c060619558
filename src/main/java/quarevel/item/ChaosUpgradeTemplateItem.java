/*
 * A plain item built with 64 and Rarity.UNCOMMON. Its only behaviour is a tooltip, appended after
 * the base class's lines, that names the upgrade, what it applies to and its ingredient.
 */
package quarevel.item;

import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;

public class ChaosUpgradeTemplateItem extends Item {
	public ChaosUpgradeTemplateItem() {
		super(new Item.Properties().m_41487_(64).m_41497_(Rarity.UNCOMMON));
	}

	@Override
	public void m_7373_(ItemStack itemstack, Level world, List<Component> list, TooltipFlag flag) {
		super.m_7373_(itemstack, world, list, flag);
		// The text is hard-coded in these strings and added in display order, each string led by a
		// section-sign formatting code. The lines under each heading begin with a space so they
		// appear indented.
		list.add(Component.m_237113_("\u00A77Chaos Upgrade"));
		list.add(Component.m_237113_(""));
		list.add(Component.m_237113_("\u00A77Applies To:"));
		list.add(Component.m_237113_("\u00A79 Netherite Equipment"));
		list.add(Component.m_237113_("\u00A77Ingredients:"));
		list.add(Component.m_237113_("\u00A79 Chaos Ingot"));
	}
}

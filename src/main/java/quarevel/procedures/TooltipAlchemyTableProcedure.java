/*
 * Checks whether the stack under key 1 of a player's container map gives m_41613_ == 0; a null
 * entity gives false, and a non-player or a non-map container tests ItemStack.f_41583_ instead.
 */
package quarevel.procedures;

import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;

public class TooltipAlchemyTableProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		return (entity instanceof Player _plrSlotItem && _plrSlotItem.f_36096_ instanceof Supplier _splr && _splr.get() instanceof Map _slt ? ((Slot) _slt.get(1))
				.m_7993_() : ItemStack.f_41583_).m_41613_() == 0;
	}
}

/*
 * Returns true when the stack in slot 6 of the player's open menu has a count above zero.
 */
package quarevel.procedures;

import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;

public class ButtonLeftConditionProcedure {

	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		// A null entity gives false. A non-Player entity, or a menu that is not a Supplier of a
		// Map, falls back to ItemStack.f_41583_, whose count decides the result.
		return (entity instanceof Player _plr && _plr.f_36096_ instanceof Supplier<?> _current
				&& _current.get() instanceof Map<?, ?> _slots ? ((Slot) _slots.get(6)).m_7993_()
						: ItemStack.f_41583_).m_41613_() > 0;
	}
}

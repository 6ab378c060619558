/*
 * Returns true when the Slot under key 6 of the Map supplied by a Player's f_36096_ holds one of
 * five books (SHADOW_FLAMES, BLIZZARD, METEORITES, LIGHTNING, DIMENSIONS) and the level read from
 * f_36078_ is below 9; ExperienceLv9Procedure covers the same books at 9 and above.
 */
package quarevel.procedures;

import quarevel.init.QuareVelModItems;

import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;

public class ExperienceLv9LowProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		// A non-player takes the ItemStack.f_41583_ fallback and a level of 0, so 0 < 9 holds and
		// the result hinges only on whether that fallback's item equals one of the books. A level
		// of 8 passes, 9 fails.
		return ((((entity instanceof Player _plr ? _plr.f_36096_ : null) instanceof Supplier _mf ? _mf.get() : null) instanceof Map _slt
				? ((Slot) _slt.get(6)).m_7993_()
				: ItemStack.f_41583_).m_41720_() == QuareVelModItems.BOOK_OF_SHADOW_FLAMES.get()
				|| (((entity instanceof Player _plr ? _plr.f_36096_ : null) instanceof Supplier _mf ? _mf.get() : null) instanceof Map _slt
						? ((Slot) _slt.get(6)).m_7993_()
						: ItemStack.f_41583_).m_41720_() == QuareVelModItems.BOOK_OF_BLIZZARD.get()
				|| (((entity instanceof Player _plr ? _plr.f_36096_ : null) instanceof Supplier _mf ? _mf.get() : null) instanceof Map _slt
						? ((Slot) _slt.get(6)).m_7993_()
						: ItemStack.f_41583_).m_41720_() == QuareVelModItems.BOOK_OF_METEORITES.get()
				|| (((entity instanceof Player _plr ? _plr.f_36096_ : null) instanceof Supplier _mf ? _mf.get() : null) instanceof Map _slt
						? ((Slot) _slt.get(6)).m_7993_()
						: ItemStack.f_41583_).m_41720_() == QuareVelModItems.BOOK_OF_LIGHTNING.get()
				|| (((entity instanceof Player _plr ? _plr.f_36096_ : null) instanceof Supplier _mf ? _mf.get() : null) instanceof Map _slt
						? ((Slot) _slt.get(6)).m_7993_()
						: ItemStack.f_41583_).m_41720_() == QuareVelModItems.BOOK_OF_DIMENSIONS.get())
				&& ((entity instanceof Player _plr0 ? _plr0.f_36078_ : 0) < 9);
	}
}

/*
 * Returns true only when a Player's f_36078_ is 9 or more and the key-6 Slot of the Map supplied
 * by f_36096_ holds SHADOW_FLAMES, BLIZZARD, METEORITES, LIGHTNING or DIMENSIONS; it pairs with
 * ExperienceLv9LowProcedure, which takes the same books below 9.
 */
package quarevel.procedures;

import quarevel.init.QuareVelModItems;

import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;

public class ExperienceLv9Procedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		// The book tests run first and each rebuilds the same lookup, comparing items by reference
		// with ==; the level test then needs == 9 or > 9, so 9 and 12 pass while 8 fails. A
		// non-player reads as 0 and always yields false.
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
				&& ((entity instanceof Player _plr0 ? _plr0.f_36078_ : 0) == 9 || (entity instanceof Player _plr1 ? _plr1.f_36078_ : 0) > 9);
	}
}

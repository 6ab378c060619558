/*
 * Returns true only for a Player holding one of five books (FLAMES, WATER, EARH, AIR, SPIRITS) in
 * the Slot found under key 6 of the Map supplied by f_36096_, with f_36078_ of 3 or more;
 * ExperienceLvl3LowProcedure is its complement on the level for the same books.
 */
package quarevel.procedures;

import quarevel.init.QuareVelModItems;

import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;

public class ExperienceLv3Procedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		// A non-Supplier f_36096_ or non-Map result falls back to ItemStack.f_41583_; a Map
		// without key 6 gives null from get, and m_7993_ on it throws NullPointerException. Level
		// 3 passes via == 3, level 4 via > 3.
		return ((((entity instanceof Player _plr ? _plr.f_36096_ : null) instanceof Supplier _mf ? _mf.get() : null) instanceof Map _slt
				? ((Slot) _slt.get(6)).m_7993_()
				: ItemStack.f_41583_).m_41720_() == QuareVelModItems.BOOK_OF_FLAMES.get()
				|| (((entity instanceof Player _plr ? _plr.f_36096_ : null) instanceof Supplier _mf ? _mf.get() : null) instanceof Map _slt
						? ((Slot) _slt.get(6)).m_7993_()
						: ItemStack.f_41583_).m_41720_() == QuareVelModItems.BOOK_OF_WATER.get()
				|| (((entity instanceof Player _plr ? _plr.f_36096_ : null) instanceof Supplier _mf ? _mf.get() : null) instanceof Map _slt
						? ((Slot) _slt.get(6)).m_7993_()
						: ItemStack.f_41583_).m_41720_() == QuareVelModItems.BOOK_OF_EARH.get()
				|| (((entity instanceof Player _plr ? _plr.f_36096_ : null) instanceof Supplier _mf ? _mf.get() : null) instanceof Map _slt
						? ((Slot) _slt.get(6)).m_7993_()
						: ItemStack.f_41583_).m_41720_() == QuareVelModItems.BOOK_OF_AIR.get()
				|| (((entity instanceof Player _plr ? _plr.f_36096_ : null) instanceof Supplier _mf ? _mf.get() : null) instanceof Map _slt
						? ((Slot) _slt.get(6)).m_7993_()
						: ItemStack.f_41583_).m_41720_() == QuareVelModItems.BOOK_OF_SPIRITS.get())
				&& ((entity instanceof Player _plr0 ? _plr0.f_36078_ : 0) == 3 || (entity instanceof Player _plr1 ? _plr1.f_36078_ : 0) > 3);
	}
}

/*
 * Returns true when the key-6 Slot of the Map supplied by a Player's f_36096_ holds one of six
 * books (HEAT, SEAS, SEISMIC, HEALING, UNDEAD, HAVOC) and f_36078_ is below 6;
 * ExperieceLvl6Procedure takes the same six books at 6 and above, so a player holding one matches
 * exactly one of the two.
 */
package quarevel.procedures;

import quarevel.init.QuareVelModItems;

import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;

public class ExperienceLvl6lowProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		// Up to six identical lookups run, stopping at the first matching book; the level test
		// comes after, so a non-matching book never reads f_36078_. A non-player gets the
		// ItemStack.f_41583_ fallback and level 0, passing < 6; level 5 passes, 6 fails.
		return ((((entity instanceof Player _plr ? _plr.f_36096_ : null) instanceof Supplier _mf ? _mf.get() : null) instanceof Map _slt
				? ((Slot) _slt.get(6)).m_7993_()
				: ItemStack.f_41583_).m_41720_() == QuareVelModItems.BOOK_OF_HEAT.get()
				|| (((entity instanceof Player _plr ? _plr.f_36096_ : null) instanceof Supplier _mf ? _mf.get() : null) instanceof Map _slt
						? ((Slot) _slt.get(6)).m_7993_()
						: ItemStack.f_41583_).m_41720_() == QuareVelModItems.BOOK_OF_SEAS.get()
				|| (((entity instanceof Player _plr ? _plr.f_36096_ : null) instanceof Supplier _mf ? _mf.get() : null) instanceof Map _slt
						? ((Slot) _slt.get(6)).m_7993_()
						: ItemStack.f_41583_).m_41720_() == QuareVelModItems.BOOK_OF_SEISMIC.get()
				|| (((entity instanceof Player _plr ? _plr.f_36096_ : null) instanceof Supplier _mf ? _mf.get() : null) instanceof Map _slt
						? ((Slot) _slt.get(6)).m_7993_()
						: ItemStack.f_41583_).m_41720_() == QuareVelModItems.BOOK_OF_HEALING.get()
				|| (((entity instanceof Player _plr ? _plr.f_36096_ : null) instanceof Supplier _mf ? _mf.get() : null) instanceof Map _slt
						? ((Slot) _slt.get(6)).m_7993_()
						: ItemStack.f_41583_).m_41720_() == QuareVelModItems.BOOK_OF_UNDEAD.get()
				|| (((entity instanceof Player _plr ? _plr.f_36096_ : null) instanceof Supplier _mf ? _mf.get() : null) instanceof Map _slt
						? ((Slot) _slt.get(6)).m_7993_()
						: ItemStack.f_41583_).m_41720_() == QuareVelModItems.BOOK_OF_HAVOC.get())
				&& ((entity instanceof Player _plr0 ? _plr0.f_36078_ : 0) < 6);
	}
}

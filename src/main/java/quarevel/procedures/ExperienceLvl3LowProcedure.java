/*
 * Returns true when the key-6 Slot of the Map supplied by a Player's f_36096_ holds FLAMES, WATER,
 * EARH, AIR or SPIRITS and f_36078_ is below 3; ExperienceLv3Procedure takes the same books at 3
 * and above.
 */
package quarevel.procedures;

import quarevel.init.QuareVelModItems;

import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;

public class ExperienceLvl3LowProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		// A non-player falls back to ItemStack.f_41583_ and a level of 0, which passes < 3, so its
		// result rests on that fallback's item alone; level 2 passes and 3 fails. A value under
		// key 6 that is not a Slot throws ClassCastException at the cast.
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
				&& ((entity instanceof Player _plr0 ? _plr0.f_36078_ : 0) < 3);
	}
}

/*
 * Decides whether the item in slot 6 of a player's open menu is a book the player lacks the level
 * for. It checks three book lists in turn against thresholds 3, 6 and 9. Every item read rebuilds
 * the same lookup: a Player whose f_36096_ is a Supplier yielding a Map gives slot 6's stack, and
 * anything else falls back to ItemStack.f_41583_. A non-player's level reads as 0. The checks run
 * in order and stop at the first list that both contains the item and has a threshold above the
 * level.
 */
package quarevel.procedures;

import quarevel.init.QuareVelModItems;

import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;

/**
 * Holds no state, and the short-circuit && chains rebuild the slot lookup up to sixteen times per
 * call, each time reading the menu anew.
 */
public class ExperienceProcedure {
	// Returns true when the book in slot 6 of the open menu needs a higher experience level than the player has
	public static boolean execute(Entity entity) {
		// A null entity counts as not blocked, so callers get false.
		if (entity == null)
			return false;
		// Tier one returns true only when the item is one of the five base books and f_36078_ is
		// below 3; level 3 exactly passes. Any other item falls through, e.g. a tier-two book at
		// level 2 is not in this list and moves on.
		if (!(((entity instanceof Player _pl && _pl.f_36096_ instanceof Supplier _slotSup && _slotSup.get() instanceof Map _slots ? ((Slot) _slots.get(6)).m_7993_() : ItemStack.f_41583_).m_41720_() != QuareVelModItems.BOOK_OF_FLAMES.get() && (entity instanceof Player _pl && _pl.f_36096_ instanceof Supplier _slotSup && _slotSup.get() instanceof Map _slots ? ((Slot) _slots.get(6)).m_7993_() : ItemStack.f_41583_).m_41720_() != QuareVelModItems.BOOK_OF_WATER.get() && (entity instanceof Player _pl && _pl.f_36096_ instanceof Supplier _slotSup && _slotSup.get() instanceof Map _slots ? ((Slot) _slots.get(6)).m_7993_() : ItemStack.f_41583_).m_41720_() != QuareVelModItems.BOOK_OF_EARH.get() && (entity instanceof Player _pl && _pl.f_36096_ instanceof Supplier _slotSup && _slotSup.get() instanceof Map _slots ? ((Slot) _slots.get(6)).m_7993_() : ItemStack.f_41583_).m_41720_() != QuareVelModItems.BOOK_OF_AIR.get() && (entity instanceof Player _pl && _pl.f_36096_ instanceof Supplier _slotSup && _slotSup.get() instanceof Map _slots ? ((Slot) _slots.get(6)).m_7993_() : ItemStack.f_41583_).m_41720_() != QuareVelModItems.BOOK_OF_SPIRITS.get())
				|| ((entity instanceof Player _plr ? _plr.f_36078_ : 0) >= 3)))
			return true;
		// Tier two needs level 6. Example: BOOK_OF_HEAT at level 4 skips tier one, is in this list
		// and fails 4 >= 6, so the result is true; at level 7 this check passes, and the
		// tier-three test returns false because the item is not in that list.
		if (!(((entity instanceof Player _pl && _pl.f_36096_ instanceof Supplier _slotSup && _slotSup.get() instanceof Map _slots ? ((Slot) _slots.get(6)).m_7993_() : ItemStack.f_41583_).m_41720_() != QuareVelModItems.BOOK_OF_HEAT.get() && (entity instanceof Player _pl && _pl.f_36096_ instanceof Supplier _slotSup && _slotSup.get() instanceof Map _slots ? ((Slot) _slots.get(6)).m_7993_() : ItemStack.f_41583_).m_41720_() != QuareVelModItems.BOOK_OF_SEAS.get() && (entity instanceof Player _pl && _pl.f_36096_ instanceof Supplier _slotSup && _slotSup.get() instanceof Map _slots ? ((Slot) _slots.get(6)).m_7993_() : ItemStack.f_41583_).m_41720_() != QuareVelModItems.BOOK_OF_SEISMIC.get() && (entity instanceof Player _pl && _pl.f_36096_ instanceof Supplier _slotSup && _slotSup.get() instanceof Map _slots ? ((Slot) _slots.get(6)).m_7993_() : ItemStack.f_41583_).m_41720_() != QuareVelModItems.BOOK_OF_HEALING.get() && (entity instanceof Player _pl && _pl.f_36096_ instanceof Supplier _slotSup && _slotSup.get() instanceof Map _slots ? ((Slot) _slots.get(6)).m_7993_() : ItemStack.f_41583_).m_41720_() != QuareVelModItems.BOOK_OF_UNDEAD.get() && (entity instanceof Player _pl && _pl.f_36096_ instanceof Supplier _slotSup && _slotSup.get() instanceof Map _slots ? ((Slot) _slots.get(6)).m_7993_() : ItemStack.f_41583_).m_41720_() != QuareVelModItems.BOOK_OF_HAVOC.get()) || ((entity instanceof Player _plr ? _plr.f_36078_ : 0) >= 6)))
			return true;
		// Tier three needs level 9. A player at level 9 or higher gets false for any book, and an
		// item in no list always gives false.
		return !(((entity instanceof Player _pl && _pl.f_36096_ instanceof Supplier _slotSup && _slotSup.get() instanceof Map _slots ? ((Slot) _slots.get(6)).m_7993_() : ItemStack.f_41583_).m_41720_() != QuareVelModItems.BOOK_OF_SHADOW_FLAMES.get() && (entity instanceof Player _pl && _pl.f_36096_ instanceof Supplier _slotSup && _slotSup.get() instanceof Map _slots ? ((Slot) _slots.get(6)).m_7993_() : ItemStack.f_41583_).m_41720_() != QuareVelModItems.BOOK_OF_BLIZZARD.get() && (entity instanceof Player _pl && _pl.f_36096_ instanceof Supplier _slotSup && _slotSup.get() instanceof Map _slots ? ((Slot) _slots.get(6)).m_7993_() : ItemStack.f_41583_).m_41720_() != QuareVelModItems.BOOK_OF_METEORITES.get() && (entity instanceof Player _pl && _pl.f_36096_ instanceof Supplier _slotSup && _slotSup.get() instanceof Map _slots ? ((Slot) _slots.get(6)).m_7993_() : ItemStack.f_41583_).m_41720_() != QuareVelModItems.BOOK_OF_LIGHTNING.get() && (entity instanceof Player _pl && _pl.f_36096_ instanceof Supplier _slotSup && _slotSup.get() instanceof Map _slots ? ((Slot) _slots.get(6)).m_7993_() : ItemStack.f_41583_).m_41720_() != QuareVelModItems.BOOK_OF_DIMENSIONS.get()) || ((entity instanceof Player _plr ? _plr.f_36078_ : 0) >= 9));
	}
}

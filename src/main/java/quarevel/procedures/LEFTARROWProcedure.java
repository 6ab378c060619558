/*
 * Steps the book in slot 6 of the player's open menu one place along a fixed chain, writes a new
 * single book into that slot and then calls m_38946_ on the menu. The menu is reached only when
 * f_36096_ implements Supplier and its get result is a Map, and key 6 of that map is cast to Slot.
 * The slot's item is compared against each book in turn and the first match wins, so one call
 * moves exactly one step.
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
 * Steps the book in menu slot 6 one place along: HEAT→FLAMES, BLIZZARD→SEAS→WATER,
 * METEORITES→SEISMIC→EARH, LIGHTNING→HEALING→AIR, DIMENSIONS→UNDEAD→SPIRITS. FLAMES, WATER, EARH,
 * AIR and any other item have no entry and are left as they are.
 */
public class LEFTARROWProcedure {
	/**
	 * A null entity returns at once. A non-player, or a menu that is not a Supplier of a Map,
	 * reads as the empty stack. Each write repeats the same checks, so nothing is ever written for
	 * them.
	 */
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// HEAT is tested on its own before the else. The chain inside keeps the same if-else
		// order, so it acts as one continuous sequence of tests.
		if (((entity instanceof Player _plr0 && _plr0.f_36096_ instanceof Supplier _slotSup
				&& _slotSup.get() instanceof Map _slots ? ((Slot) _slots.get(6)).m_7993_() : ItemStack.f_41583_).m_41720_() == QuareVelModItems.BOOK_OF_HEAT
						.get())) {
			if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _slotSup1
					&& _slotSup1.get() instanceof Map _slots) {
				// A new FLAMES stack is built, and m_41764_ is given 1 before m_5852_ puts it into
				// slot 6. Nothing from the old stack is carried over to the new one.
				ItemStack _setstack = new ItemStack(QuareVelModItems.BOOK_OF_FLAMES.get());
				_setstack.m_41764_(1);
				((Slot) _slots.get(6)).m_5852_(_setstack);
				// m_38946_ runs on the menu after each write, once the slot already holds the new
				// book.
				_player.f_36096_.m_38946_();
			}
		} else {
			// BLIZZARD is tested before SEAS. A BLIZZARD book therefore becomes SEAS on one call
			// and reaches WATER only on the next.
			if (((entity instanceof Player _plr1 && _plr1.f_36096_ instanceof Supplier _slotSup2
					&& _slotSup2.get() instanceof Map _slots ? ((Slot) _slots.get(6)).m_7993_() : ItemStack.f_41583_).m_41720_() == QuareVelModItems.BOOK_OF_BLIZZARD
							.get())) {
				if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _slotSup3
						&& _slotSup3.get() instanceof Map _slots) {
					ItemStack _setstack = new ItemStack(QuareVelModItems.BOOK_OF_SEAS.get());
					_setstack.m_41764_(1);
					((Slot) _slots.get(6)).m_5852_(_setstack);
					_player.f_36096_.m_38946_();
				}
			} else if (((entity instanceof Player _plr2 && _plr2.f_36096_ instanceof Supplier _slotSup4
					&& _slotSup4.get() instanceof Map _slots ? ((Slot) _slots.get(6)).m_7993_() : ItemStack.f_41583_).m_41720_() == QuareVelModItems.BOOK_OF_SEAS
							.get())) {
				// SEAS maps to WATER, and WATER has no test of its own, so a WATER book stays in
				// place on later calls.
				if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _slotSup5
						&& _slotSup5.get() instanceof Map _slots) {
					ItemStack _setstack = new ItemStack(QuareVelModItems.BOOK_OF_WATER.get());
					_setstack.m_41764_(1);
					((Slot) _slots.get(6)).m_5852_(_setstack);
					_player.f_36096_.m_38946_();
				}
			} else if (((entity instanceof Player _plr3 && _plr3.f_36096_ instanceof Supplier _slotSup6
					&& _slotSup6.get() instanceof Map _slots ? ((Slot) _slots.get(6)).m_7993_() : ItemStack.f_41583_).m_41720_() == QuareVelModItems.BOOK_OF_METEORITES
							.get())) {
				// METEORITES, SEISMIC and EARH form a three-step chain, so two calls take
				// METEORITES to EARH.
				if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _slotSup7
						&& _slotSup7.get() instanceof Map _slots) {
					ItemStack _setstack = new ItemStack(QuareVelModItems.BOOK_OF_SEISMIC.get());
					_setstack.m_41764_(1);
					((Slot) _slots.get(6)).m_5852_(_setstack);
					_player.f_36096_.m_38946_();
				}
			} else if (((entity instanceof Player _plr4 && _plr4.f_36096_ instanceof Supplier _slotSup8
					&& _slotSup8.get() instanceof Map _slots ? ((Slot) _slots.get(6)).m_7993_() : ItemStack.f_41583_).m_41720_() == QuareVelModItems.BOOK_OF_SEISMIC
							.get())) {
				if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _slotSup9
						&& _slotSup9.get() instanceof Map _slots) {
					ItemStack _setstack = new ItemStack(QuareVelModItems.BOOK_OF_EARH.get());
					_setstack.m_41764_(1);
					((Slot) _slots.get(6)).m_5852_(_setstack);
					_player.f_36096_.m_38946_();
				}
			} else if (((entity instanceof Player _plr5 && _plr5.f_36096_ instanceof Supplier _slotSup10
					&& _slotSup10.get() instanceof Map _slots ? ((Slot) _slots.get(6)).m_7993_() : ItemStack.f_41583_).m_41720_() == QuareVelModItems.BOOK_OF_LIGHTNING
							.get())) {
				// LIGHTNING goes to HEALING and HEALING goes to AIR, each in a separate call.
				if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _slotSup11
						&& _slotSup11.get() instanceof Map _slots) {
					ItemStack _setstack = new ItemStack(QuareVelModItems.BOOK_OF_HEALING.get());
					_setstack.m_41764_(1);
					((Slot) _slots.get(6)).m_5852_(_setstack);
					_player.f_36096_.m_38946_();
				}
			} else if (((entity instanceof Player _plr6 && _plr6.f_36096_ instanceof Supplier _slotSup12
					&& _slotSup12.get() instanceof Map _slots ? ((Slot) _slots.get(6)).m_7993_() : ItemStack.f_41583_).m_41720_() == QuareVelModItems.BOOK_OF_HEALING
							.get())) {
				if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _slotSup13
						&& _slotSup13.get() instanceof Map _slots) {
					ItemStack _setstack = new ItemStack(QuareVelModItems.BOOK_OF_AIR.get());
					_setstack.m_41764_(1);
					((Slot) _slots.get(6)).m_5852_(_setstack);
					_player.f_36096_.m_38946_();
				}
			} else if (((entity instanceof Player _plr7 && _plr7.f_36096_ instanceof Supplier _slotSup14
					&& _slotSup14.get() instanceof Map _slots ? ((Slot) _slots.get(6)).m_7993_() : ItemStack.f_41583_).m_41720_() == QuareVelModItems.BOOK_OF_DIMENSIONS
							.get())) {
				// DIMENSIONS needs two calls to reach SPIRITS, passing through UNDEAD on the way.
				if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _slotSup15
						&& _slotSup15.get() instanceof Map _slots) {
					ItemStack _setstack = new ItemStack(QuareVelModItems.BOOK_OF_UNDEAD.get());
					_setstack.m_41764_(1);
					((Slot) _slots.get(6)).m_5852_(_setstack);
					_player.f_36096_.m_38946_();
				}
			} else if (((entity instanceof Player _plr8 && _plr8.f_36096_ instanceof Supplier _slotSup16
					&& _slotSup16.get() instanceof Map _slots ? ((Slot) _slots.get(6)).m_7993_() : ItemStack.f_41583_).m_41720_() == QuareVelModItems.BOOK_OF_UNDEAD
							.get())) {
				if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _slotSup17
						&& _slotSup17.get() instanceof Map _slots) {
					// This is the last test in the chain. An item that matches none of the books
					// falls through with no write and no m_38946_ call.
					ItemStack _setstack = new ItemStack(QuareVelModItems.BOOK_OF_SPIRITS.get());
					_setstack.m_41764_(1);
					((Slot) _slots.get(6)).m_5852_(_setstack);
					_player.f_36096_.m_38946_();
				}
			}
		}
	}
}

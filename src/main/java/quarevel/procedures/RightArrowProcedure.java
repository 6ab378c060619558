/*
 * Advances the book in slot 6 of the player's open menu to the next book in a fixed list, one step
 * per call. The menu is used only when it is a Supplier whose result is a Map of slots. The slot's
 * item is compared against nine source books in an else-if chain, and the first match is replaced
 * by a new stack of the target book.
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
 * Rules: FLAMES→HEAT, WATER→SEAS→BLIZZARD, EARH→SEISMIC→METEORITES, AIR→HEALING→LIGHTNING,
 * SPIRITS→UNDEAD→DIMENSIONS. HEAT, BLIZZARD, METEORITES, LIGHTNING and DIMENSIONS match no branch,
 * so further calls leave them as they are.
 */
public class RightArrowProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// When the entity is not a Player, or its menu does not expose a slot Map, the item is
		// taken from ItemStack.f_41583_ instead. Each condition in the chain re-reads slot 6, so
		// the lookup can repeat up to nine times per call.
		if (((entity instanceof Player _player && _player.f_36096_ instanceof Supplier _guiSupplier && _guiSupplier.get() instanceof Map _slots ? ((Slot) _slots.get(6)).m_7993_() : ItemStack.f_41583_)
				.m_41720_()) == QuareVelModItems.BOOK_OF_FLAMES.get()) {
			// The pattern match is repeated so that _player and _slots are bound for the write.
			if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _guiSupplier && _guiSupplier.get() instanceof Map _slots) {
				// The replacement is a fresh stack built only from the target item with
				// m_41764_(1). Nothing from the old stack carries over, whatever it held.
				ItemStack _setstack = new ItemStack(QuareVelModItems.BOOK_OF_HEAT.get());
				_setstack.m_41764_(1);
				((Slot) _slots.get(6)).m_5852_(_setstack);
				// m_38946_ is called on the menu after every replacement.
				_player.f_36096_.m_38946_();
			}
		} else if (((entity instanceof Player _player && _player.f_36096_ instanceof Supplier _guiSupplier && _guiSupplier.get() instanceof Map _slots ? ((Slot) _slots.get(6)).m_7993_() : ItemStack.f_41583_)
				.m_41720_()) == QuareVelModItems.BOOK_OF_WATER.get()) {
			if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _guiSupplier && _guiSupplier.get() instanceof Map _slots) {
				ItemStack _setstack = new ItemStack(QuareVelModItems.BOOK_OF_SEAS.get());
				_setstack.m_41764_(1);
				((Slot) _slots.get(6)).m_5852_(_setstack);
				_player.f_36096_.m_38946_();
			}
		} else if (((entity instanceof Player _player && _player.f_36096_ instanceof Supplier _guiSupplier && _guiSupplier.get() instanceof Map _slots ? ((Slot) _slots.get(6)).m_7993_() : ItemStack.f_41583_)
				.m_41720_()) == QuareVelModItems.BOOK_OF_SEAS.get()) {
			if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _guiSupplier && _guiSupplier.get() instanceof Map _slots) {
				ItemStack _setstack = new ItemStack(QuareVelModItems.BOOK_OF_BLIZZARD.get());
				_setstack.m_41764_(1);
				((Slot) _slots.get(6)).m_5852_(_setstack);
				_player.f_36096_.m_38946_();
			}
		} else if (((entity instanceof Player _player && _player.f_36096_ instanceof Supplier _guiSupplier && _guiSupplier.get() instanceof Map _slots ? ((Slot) _slots.get(6)).m_7993_() : ItemStack.f_41583_)
				.m_41720_()) == QuareVelModItems.BOOK_OF_EARH.get()) {
			// EARH is the source for the SEISMIC chain. A SEISMIC book is matched by the next
			// branch, so it advances to METEORITES only on a later call.
			if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _guiSupplier && _guiSupplier.get() instanceof Map _slots) {
				ItemStack _setstack = new ItemStack(QuareVelModItems.BOOK_OF_SEISMIC.get());
				_setstack.m_41764_(1);
				((Slot) _slots.get(6)).m_5852_(_setstack);
				_player.f_36096_.m_38946_();
			}
		} else if (((entity instanceof Player _player && _player.f_36096_ instanceof Supplier _guiSupplier && _guiSupplier.get() instanceof Map _slots ? ((Slot) _slots.get(6)).m_7993_() : ItemStack.f_41583_)
				.m_41720_()) == QuareVelModItems.BOOK_OF_SEISMIC.get()) {
			if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _guiSupplier && _guiSupplier.get() instanceof Map _slots) {
				ItemStack _setstack = new ItemStack(QuareVelModItems.BOOK_OF_METEORITES.get());
				_setstack.m_41764_(1);
				((Slot) _slots.get(6)).m_5852_(_setstack);
				_player.f_36096_.m_38946_();
			}
		} else if (((entity instanceof Player _player && _player.f_36096_ instanceof Supplier _guiSupplier && _guiSupplier.get() instanceof Map _slots ? ((Slot) _slots.get(6)).m_7993_() : ItemStack.f_41583_)
				.m_41720_()) == QuareVelModItems.BOOK_OF_AIR.get()) {
			// AIR becomes HEALING. A HEALING book, whether reached this way or placed directly,
			// advances to LIGHTNING on a later call.
			if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _guiSupplier && _guiSupplier.get() instanceof Map _slots) {
				ItemStack _setstack = new ItemStack(QuareVelModItems.BOOK_OF_HEALING.get());
				_setstack.m_41764_(1);
				((Slot) _slots.get(6)).m_5852_(_setstack);
				_player.f_36096_.m_38946_();
			}
		} else if (((entity instanceof Player _player && _player.f_36096_ instanceof Supplier _guiSupplier && _guiSupplier.get() instanceof Map _slots ? ((Slot) _slots.get(6)).m_7993_() : ItemStack.f_41583_)
				.m_41720_()) == QuareVelModItems.BOOK_OF_HEALING.get()) {
			if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _guiSupplier && _guiSupplier.get() instanceof Map _slots) {
				ItemStack _setstack = new ItemStack(QuareVelModItems.BOOK_OF_LIGHTNING.get());
				_setstack.m_41764_(1);
				((Slot) _slots.get(6)).m_5852_(_setstack);
				_player.f_36096_.m_38946_();
			}
		} else if (((entity instanceof Player _player && _player.f_36096_ instanceof Supplier _guiSupplier && _guiSupplier.get() instanceof Map _slots ? ((Slot) _slots.get(6)).m_7993_() : ItemStack.f_41583_)
				.m_41720_()) == QuareVelModItems.BOOK_OF_SPIRITS.get()) {
			if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _guiSupplier && _guiSupplier.get() instanceof Map _slots) {
				ItemStack _setstack = new ItemStack(QuareVelModItems.BOOK_OF_UNDEAD.get());
				_setstack.m_41764_(1);
				((Slot) _slots.get(6)).m_5852_(_setstack);
				_player.f_36096_.m_38946_();
			}
		} else if (((entity instanceof Player _player && _player.f_36096_ instanceof Supplier _guiSupplier && _guiSupplier.get() instanceof Map _slots ? ((Slot) _slots.get(6)).m_7993_() : ItemStack.f_41583_)
				.m_41720_()) == QuareVelModItems.BOOK_OF_UNDEAD.get()) {
			// Last rule: UNDEAD becomes DIMENSIONS. Any item not listed falls through every
			// branch, and the slot is left untouched.
			if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _guiSupplier && _guiSupplier.get() instanceof Map _slots) {
				ItemStack _setstack = new ItemStack(QuareVelModItems.BOOK_OF_DIMENSIONS.get());
				_setstack.m_41764_(1);
				((Slot) _slots.get(6)).m_5852_(_setstack);
				_player.f_36096_.m_38946_();
			}
		}
	}
}

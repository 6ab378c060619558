/*
 * Runs for a player who has this table's menu open, checks six fixed recipes against input slots 0
 * to 5, and manages a single result in slot 6. A recipe matches when slot 0 holds spirit dust,
 * slot 1 an antique chronicle, and slots 2 through 5 all hold the same recipe-specific item; on a
 * match with an empty slot 6, one matching book is placed there. For each recipe that does not
 * match, one input slot is drawn at random and, if it is empty, one item is taken out of slot 6.
 * Every slot access goes through the player's open menu, read as a Supplier whose value is a Map
 * of Slot objects keyed by index, and every write is followed by a menu change broadcast. Inputs
 * are only read here, so the book appears without any ingredient being removed.
 */
package quarevel.procedures;

import quarevel.init.QuareVelModItems;

import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;

/**
 * Holds only the static tick handler and keeps no state between calls, so each call decides
 * everything from the current slot contents.
 */
public class AlchemytableWhileThisGUIIsOpenTickProcedure {

	/**
	 * Runs the six recipe blocks in a fixed order: fire, water, earth, air, spiritual,
	 * shadowflame, havoc. Each non-matching block may take from slot 6 on its own, so with an
	 * unmatched grid and a book in slot 6, up to six random draws happen in one call.
	 */
	public static void execute(Entity entity) {
		// A null entity ends the call before any slot is read; a non-player is not rejected here,
		// but every read then yields the empty stack and every write guard fails, so nothing
		// changes.
		if (entity == null)
			return;
		// Fire recipe: spirit dust in slot 0, antique chronicle in slot 1, a fire scroll in each
		// of slots 2 to 5. Each operand re-reads the menu from scratch and falls back to the empty
		// stack when the entity is not a player or the menu is not a Supplier of a Map; the &&
		// chain stops at the first slot that does not match, so later slots are not read.
		if (((entity instanceof Player _plr ? _plr.f_36096_ instanceof Supplier _current
				&& _current.get() instanceof Map _slots ? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_ : ItemStack.f_41583_)
				.m_41720_() == QuareVelModItems.SPIRIT_DUST.get())
				&& (((entity instanceof Player _plr ? _plr.f_36096_ instanceof Supplier _current
						&& _current.get() instanceof Map _slots ? ((Slot) _slots.get(1)).m_7993_() : ItemStack.f_41583_
						: ItemStack.f_41583_).m_41720_() == QuareVelModItems.ANTIQUE_CHRONICLE.get())
						&& (((entity instanceof Player _plr
								? _plr.f_36096_ instanceof Supplier _current
										&& _current.get() instanceof Map _slots
												? ((Slot) _slots.get(2)).m_7993_()
												: ItemStack.f_41583_
								: ItemStack.f_41583_).m_41720_() == QuareVelModItems.FIRE_SCROLL.get())
								&& (((entity instanceof Player _plr
										? _plr.f_36096_ instanceof Supplier _current
												&& _current.get() instanceof Map _slots
														? ((Slot) _slots.get(3)).m_7993_()
														: ItemStack.f_41583_
										: ItemStack.f_41583_).m_41720_() == QuareVelModItems.FIRE_SCROLL.get())
										&& ((((entity instanceof Player _plr
												? _plr.f_36096_ instanceof Supplier _current
														&& _current.get() instanceof Map _slots
																? ((Slot) _slots.get(4)).m_7993_()
																: ItemStack.f_41583_
												: ItemStack.f_41583_)
												.m_41720_() == QuareVelModItems.FIRE_SCROLL.get())
												&& ((entity instanceof Player _plr
														? _plr.f_36096_ instanceof Supplier _current
																&& _current.get() instanceof Map _slots
																		? ((Slot) _slots.get(5)).m_7993_()
																		: ItemStack.f_41583_
														: ItemStack.f_41583_)
														.m_41720_() == QuareVelModItems.FIRE_SCROLL.get()))))))) {
			// The book is only placed when the output stack's count is 0, so an existing book,
			// even the same kind, is never overwritten or stacked higher.
			if ((entity instanceof Player _plr ? _plr.f_36096_ instanceof Supplier _current
					&& _current.get() instanceof Map _slots ? ((Slot) _slots.get(6)).m_7993_() : ItemStack.f_41583_
					: ItemStack.f_41583_).m_41613_() == 0) {
				// The player and menu shape are checked again because the pattern variables bound
				// inside the ternary above are not in scope in this body.
				if (entity instanceof Player _plr && _plr.f_36096_ instanceof Supplier _current
						&& _current.get() instanceof Map _slots) {
					// A fresh fire book stack, forced to a count of 1 on the next line, replaces
					// whatever the slot's setter receives as slot 6 contents.
					ItemStack _setstack = (new ItemStack(QuareVelModItems.BOOK_OF_FLAMES.get()));
					_setstack.m_41764_(1);
					((Slot) _slots.get(6)).m_5852_(_setstack);
					// Pushes the menu's changed slots out so the viewer sees the new book in slot
					// 6.
					_plr.f_36096_.m_38946_();
				}
			}
		} else {
			// Reached whenever the fire recipe does not match, including when a later recipe will
			// match in this same call. One of slots 0 to 5 is drawn with a newly created random
			// source, bounds 0 and 5 both included; only a drawn slot with count 0 leads to a
			// removal. Example: a fire grid with only slot 4 empty fails all six recipes, each
			// block hits slot 4 with chance 1 in 6, and the chance that at least one of the six
			// draws hits it in one call is 1 - (5/6)^6, about 0.67.
			if ((entity instanceof Player _plr ? _plr.f_36096_ instanceof Supplier _current
					&& _current.get() instanceof Map _slots
							? ((Slot) _slots.get(
									Mth.m_216271_(RandomSource.m_216327_(), 0, 5)))
									.m_7993_()
							: ItemStack.f_41583_
					: ItemStack.f_41583_).m_41613_() == 0) {
				// Takes one item from slot 6 without checking which book is there, so a
				// non-matching block can remove another recipe's result whenever its draw lands on
				// an empty input.
				if (entity instanceof Player _plr && _plr.f_36096_ instanceof Supplier _current
						&& _current.get() instanceof Map _slots) {
					((Slot) _slots.get(6)).m_6201_(1);
					// Broadcasts the removal so the viewer's copy of slot 6 follows the server's.
					_plr.f_36096_.m_38946_();
				}
			}
		}
		// Water recipe, with the same slot 0 and slot 1 prefix and a water scroll required in each
		// of slots 2 to 5. As long as the recipe items differ, the four middle slots can satisfy
		// at most one of the six tests in a call.
		if (((entity instanceof Player _plr ? _plr.f_36096_ instanceof Supplier _current
				&& _current.get() instanceof Map _slots ? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_ : ItemStack.f_41583_)
				.m_41720_() == QuareVelModItems.SPIRIT_DUST.get())
				&& (((entity instanceof Player _plr ? _plr.f_36096_ instanceof Supplier _current
						&& _current.get() instanceof Map _slots ? ((Slot) _slots.get(1)).m_7993_() : ItemStack.f_41583_
						: ItemStack.f_41583_).m_41720_() == QuareVelModItems.ANTIQUE_CHRONICLE.get())
						&& (((entity instanceof Player _plr
								? _plr.f_36096_ instanceof Supplier _current
										&& _current.get() instanceof Map _slots
												? ((Slot) _slots.get(2)).m_7993_()
												: ItemStack.f_41583_
								: ItemStack.f_41583_).m_41720_() == QuareVelModItems.WATER_SCROLL.get())
								&& (((entity instanceof Player _plr
										? _plr.f_36096_ instanceof Supplier _current
												&& _current.get() instanceof Map _slots
														? ((Slot) _slots.get(3)).m_7993_()
														: ItemStack.f_41583_
										: ItemStack.f_41583_).m_41720_() == QuareVelModItems.WATER_SCROLL.get())
										&& ((((entity instanceof Player _plr
												? _plr.f_36096_ instanceof Supplier _current
														&& _current.get() instanceof Map _slots
																? ((Slot) _slots.get(4)).m_7993_()
																: ItemStack.f_41583_
												: ItemStack.f_41583_)
												.m_41720_() == QuareVelModItems.WATER_SCROLL.get())
												&& ((entity instanceof Player _plr
														? _plr.f_36096_ instanceof Supplier _current
																&& _current.get() instanceof Map _slots
																		? ((Slot) _slots.get(5)).m_7993_()
																		: ItemStack.f_41583_
														: ItemStack.f_41583_)
														.m_41720_() == QuareVelModItems.WATER_SCROLL.get()))))))) {
			// If a water book still sits in slot 6 when the grid is rearranged into another
			// complete recipe, that recipe finds slot 6 occupied and places nothing; the full grid
			// also blocks every removal draw, so the old book stays until it is taken out.
			if ((entity instanceof Player _plr ? _plr.f_36096_ instanceof Supplier _current
					&& _current.get() instanceof Map _slots ? ((Slot) _slots.get(6)).m_7993_() : ItemStack.f_41583_
					: ItemStack.f_41583_).m_41613_() == 0) {
				if (entity instanceof Player _plr && _plr.f_36096_ instanceof Supplier _current
						&& _current.get() instanceof Map _slots) {
					// The result for the water recipe is a single water book, count fixed to 1
					// below.
					ItemStack _setstack = (new ItemStack(QuareVelModItems.BOOK_OF_WATER.get()));
					_setstack.m_41764_(1);
					((Slot) _slots.get(6)).m_5852_(_setstack);
					// Syncs the placed water book to the viewer.
					_plr.f_36096_.m_38946_();
				}
			}
		} else {
			// When the grid fully matches a different recipe, all six input slots are occupied, so
			// this draw always lands on a non-empty slot and never removes that recipe's book.
			if ((entity instanceof Player _plr ? _plr.f_36096_ instanceof Supplier _current
					&& _current.get() instanceof Map _slots
							? ((Slot) _slots.get(
									Mth.m_216271_(RandomSource.m_216327_(), 0, 5)))
									.m_7993_()
							: ItemStack.f_41583_
					: ItemStack.f_41583_).m_41613_() == 0) {
				// The same player and menu re-check guards this write; for a non-player the
				// empty-stack fallback above passes the count test, but this guard stops the
				// removal.
				if (entity instanceof Player _plr && _plr.f_36096_ instanceof Supplier _current
						&& _current.get() instanceof Map _slots) {
					((Slot) _slots.get(6)).m_6201_(1);
					_plr.f_36096_.m_38946_();
				}
			}
		}
		// Earth recipe: each of slots 2 to 5 must hold an earth scroll, after the shared dust and
		// chronicle checks.
		if (((entity instanceof Player _plr ? _plr.f_36096_ instanceof Supplier _current
				&& _current.get() instanceof Map _slots ? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_ : ItemStack.f_41583_)
				.m_41720_() == QuareVelModItems.SPIRIT_DUST.get())
				&& (((entity instanceof Player _plr ? _plr.f_36096_ instanceof Supplier _current
						&& _current.get() instanceof Map _slots ? ((Slot) _slots.get(1)).m_7993_() : ItemStack.f_41583_
						: ItemStack.f_41583_).m_41720_() == QuareVelModItems.ANTIQUE_CHRONICLE.get())
						&& (((entity instanceof Player _plr
								? _plr.f_36096_ instanceof Supplier _current
										&& _current.get() instanceof Map _slots
												? ((Slot) _slots.get(2)).m_7993_()
												: ItemStack.f_41583_
								: ItemStack.f_41583_).m_41720_() == QuareVelModItems.EARTH_SCROLL.get())
								&& (((entity instanceof Player _plr
										? _plr.f_36096_ instanceof Supplier _current
												&& _current.get() instanceof Map _slots
														? ((Slot) _slots.get(3)).m_7993_()
														: ItemStack.f_41583_
										: ItemStack.f_41583_).m_41720_() == QuareVelModItems.EARTH_SCROLL.get())
										&& ((((entity instanceof Player _plr
												? _plr.f_36096_ instanceof Supplier _current
														&& _current.get() instanceof Map _slots
																? ((Slot) _slots.get(4)).m_7993_()
																: ItemStack.f_41583_
												: ItemStack.f_41583_)
												.m_41720_() == QuareVelModItems.EARTH_SCROLL.get())
												&& ((entity instanceof Player _plr
														? _plr.f_36096_ instanceof Supplier _current
																&& _current.get() instanceof Map _slots
																		? ((Slot) _slots.get(5)).m_7993_()
																		: ItemStack.f_41583_
														: ItemStack.f_41583_)
														.m_41720_() == QuareVelModItems.EARTH_SCROLL.get()))))))) {
			// Only an empty output slot receives the earth result.
			if ((entity instanceof Player _plr ? _plr.f_36096_ instanceof Supplier _current
					&& _current.get() instanceof Map _slots ? ((Slot) _slots.get(6)).m_7993_() : ItemStack.f_41583_
					: ItemStack.f_41583_).m_41613_() == 0) {
				if (entity instanceof Player _plr && _plr.f_36096_ instanceof Supplier _current
						&& _current.get() instanceof Map _slots) {
					// The earth recipe yields the BOOK_OF_EARH item, one per placement.
					ItemStack _setstack = (new ItemStack(QuareVelModItems.BOOK_OF_EARH.get()));
					_setstack.m_41764_(1);
					((Slot) _slots.get(6)).m_5852_(_setstack);
					_plr.f_36096_.m_38946_();
				}
			}
		} else {
			// Partial earth grid example: with slots 2 and 3 empty, each non-matching block draws
			// an empty slot with chance 2 in 6, so a book left in slot 6 is removed faster than
			// with one gap.
			if ((entity instanceof Player _plr ? _plr.f_36096_ instanceof Supplier _current
					&& _current.get() instanceof Map _slots
							? ((Slot) _slots.get(
									Mth.m_216271_(RandomSource.m_216327_(), 0, 5)))
									.m_7993_()
							: ItemStack.f_41583_
					: ItemStack.f_41583_).m_41613_() == 0) {
				// One item is taken from slot 6; since results are always placed with count 1, a
				// single successful draw clears a placed book.
				if (entity instanceof Player _plr && _plr.f_36096_ instanceof Supplier _current
						&& _current.get() instanceof Map _slots) {
					((Slot) _slots.get(6)).m_6201_(1);
					_plr.f_36096_.m_38946_();
				}
			}
		}
		// Air recipe, requiring an air scroll in each of slots 2 to 5.
		if (((entity instanceof Player _plr ? _plr.f_36096_ instanceof Supplier _current
				&& _current.get() instanceof Map _slots ? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_ : ItemStack.f_41583_)
				.m_41720_() == QuareVelModItems.SPIRIT_DUST.get())
				&& (((entity instanceof Player _plr ? _plr.f_36096_ instanceof Supplier _current
						&& _current.get() instanceof Map _slots ? ((Slot) _slots.get(1)).m_7993_() : ItemStack.f_41583_
						: ItemStack.f_41583_).m_41720_() == QuareVelModItems.ANTIQUE_CHRONICLE.get())
						&& (((entity instanceof Player _plr
								? _plr.f_36096_ instanceof Supplier _current
										&& _current.get() instanceof Map _slots
												? ((Slot) _slots.get(2)).m_7993_()
												: ItemStack.f_41583_
								: ItemStack.f_41583_).m_41720_() == QuareVelModItems.AIR_SCROLL.get())
								&& (((entity instanceof Player _plr
										? _plr.f_36096_ instanceof Supplier _current
												&& _current.get() instanceof Map _slots
														? ((Slot) _slots.get(3)).m_7993_()
														: ItemStack.f_41583_
										: ItemStack.f_41583_).m_41720_() == QuareVelModItems.AIR_SCROLL.get())
										&& ((((entity instanceof Player _plr
												? _plr.f_36096_ instanceof Supplier _current
														&& _current.get() instanceof Map _slots
																? ((Slot) _slots.get(4)).m_7993_()
																: ItemStack.f_41583_
												: ItemStack.f_41583_)
												.m_41720_() == QuareVelModItems.AIR_SCROLL.get())
												&& ((entity instanceof Player _plr
														? _plr.f_36096_ instanceof Supplier _current
																&& _current.get() instanceof Map _slots
																		? ((Slot) _slots.get(5)).m_7993_()
																		: ItemStack.f_41583_
														: ItemStack.f_41583_)
														.m_41720_() == QuareVelModItems.AIR_SCROLL.get()))))))) {
			// Empty output check for the air result, same rule as the other recipes.
			if ((entity instanceof Player _plr ? _plr.f_36096_ instanceof Supplier _current
					&& _current.get() instanceof Map _slots ? ((Slot) _slots.get(6)).m_7993_() : ItemStack.f_41583_
					: ItemStack.f_41583_).m_41613_() == 0) {
				if (entity instanceof Player _plr && _plr.f_36096_ instanceof Supplier _current
						&& _current.get() instanceof Map _slots) {
					// Single air book for slot 6.
					ItemStack _setstack = (new ItemStack(QuareVelModItems.BOOK_OF_AIR.get()));
					_setstack.m_41764_(1);
					((Slot) _slots.get(6)).m_5852_(_setstack);
					_plr.f_36096_.m_38946_();
				}
			}
		} else {
			// Air mismatch draw; five earlier blocks may already have drawn in this call, and each
			// draw is independent.
			if ((entity instanceof Player _plr ? _plr.f_36096_ instanceof Supplier _current
					&& _current.get() instanceof Map _slots
							? ((Slot) _slots.get(
									Mth.m_216271_(RandomSource.m_216327_(), 0, 5)))
									.m_7993_()
							: ItemStack.f_41583_
					: ItemStack.f_41583_).m_41613_() == 0) {
				// Removal guarded by the same menu shape test as every other write.
				if (entity instanceof Player _plr && _plr.f_36096_ instanceof Supplier _current
						&& _current.get() instanceof Map _slots) {
					((Slot) _slots.get(6)).m_6201_(1);
					_plr.f_36096_.m_38946_();
				}
			}
		}
		// Spiritual recipe, requiring a spiritual scroll in each of slots 2 to 5.
		if (((entity instanceof Player _plr ? _plr.f_36096_ instanceof Supplier _current
				&& _current.get() instanceof Map _slots ? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_ : ItemStack.f_41583_)
				.m_41720_() == QuareVelModItems.SPIRIT_DUST.get())
				&& (((entity instanceof Player _plr ? _plr.f_36096_ instanceof Supplier _current
						&& _current.get() instanceof Map _slots ? ((Slot) _slots.get(1)).m_7993_() : ItemStack.f_41583_
						: ItemStack.f_41583_).m_41720_() == QuareVelModItems.ANTIQUE_CHRONICLE.get())
						&& (((entity instanceof Player _plr
								? _plr.f_36096_ instanceof Supplier _current
										&& _current.get() instanceof Map _slots
												? ((Slot) _slots.get(2)).m_7993_()
												: ItemStack.f_41583_
								: ItemStack.f_41583_).m_41720_() == QuareVelModItems.SPIRITUAL_SCROLL.get())
								&& (((entity instanceof Player _plr
										? _plr.f_36096_ instanceof Supplier _current
												&& _current.get() instanceof Map _slots
														? ((Slot) _slots.get(3)).m_7993_()
														: ItemStack.f_41583_
										: ItemStack.f_41583_).m_41720_() == QuareVelModItems.SPIRITUAL_SCROLL
												.get())
										&& ((((entity instanceof Player _plr
												? _plr.f_36096_ instanceof Supplier _current
														&& _current.get() instanceof Map _slots
																? ((Slot) _slots.get(4)).m_7993_()
																: ItemStack.f_41583_
												: ItemStack.f_41583_)
												.m_41720_() == QuareVelModItems.SPIRITUAL_SCROLL.get())
												&& ((entity instanceof Player _plr
														? _plr.f_36096_ instanceof Supplier _current
																&& _current.get() instanceof Map _slots
																		? ((Slot) _slots.get(5)).m_7993_()
																		: ItemStack.f_41583_
														: ItemStack.f_41583_)
														.m_41720_() == QuareVelModItems.SPIRITUAL_SCROLL
																.get()))))))) {
			// The spiritual book is only placed into an empty slot 6.
			if ((entity instanceof Player _plr ? _plr.f_36096_ instanceof Supplier _current
					&& _current.get() instanceof Map _slots ? ((Slot) _slots.get(6)).m_7993_() : ItemStack.f_41583_
					: ItemStack.f_41583_).m_41613_() == 0) {
				if (entity instanceof Player _plr && _plr.f_36096_ instanceof Supplier _current
						&& _current.get() instanceof Map _slots) {
					// Single spirits book stack for the output slot.
					ItemStack _setstack = (new ItemStack(QuareVelModItems.BOOK_OF_SPIRITS.get()));
					_setstack.m_41764_(1);
					((Slot) _slots.get(6)).m_5852_(_setstack);
					_plr.f_36096_.m_38946_();
				}
			}
		} else {
			// Draw for the spiritual mismatch case, with the same chances as the earlier blocks.
			if ((entity instanceof Player _plr ? _plr.f_36096_ instanceof Supplier _current
					&& _current.get() instanceof Map _slots
							? ((Slot) _slots.get(
									Mth.m_216271_(RandomSource.m_216327_(), 0, 5)))
									.m_7993_()
							: ItemStack.f_41583_
					: ItemStack.f_41583_).m_41613_() == 0) {
				if (entity instanceof Player _plr && _plr.f_36096_ instanceof Supplier _current
						&& _current.get() instanceof Map _slots) {
					((Slot) _slots.get(6)).m_6201_(1);
					_plr.f_36096_.m_38946_();
				}
			}
		}
		// Recipe with shadowflame items in all four of slots 2 to 5 after the shared prefix.
		if (((entity instanceof Player _plr ? _plr.f_36096_ instanceof Supplier _current
				&& _current.get() instanceof Map _slots ? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_ : ItemStack.f_41583_)
				.m_41720_() == QuareVelModItems.SPIRIT_DUST.get())
				&& (((entity instanceof Player _plr ? _plr.f_36096_ instanceof Supplier _current
						&& _current.get() instanceof Map _slots ? ((Slot) _slots.get(1)).m_7993_() : ItemStack.f_41583_
						: ItemStack.f_41583_).m_41720_() == QuareVelModItems.ANTIQUE_CHRONICLE.get())
						&& (((entity instanceof Player _plr
								? _plr.f_36096_ instanceof Supplier _current
										&& _current.get() instanceof Map _slots
												? ((Slot) _slots.get(2)).m_7993_()
												: ItemStack.f_41583_
								: ItemStack.f_41583_).m_41720_() == QuareVelModItems.SHADOWFLAME.get())
								&& (((entity instanceof Player _plr
										? _plr.f_36096_ instanceof Supplier _current
												&& _current.get() instanceof Map _slots
														? ((Slot) _slots.get(3)).m_7993_()
														: ItemStack.f_41583_
										: ItemStack.f_41583_).m_41720_() == QuareVelModItems.SHADOWFLAME.get())
										&& ((((entity instanceof Player _plr
												? _plr.f_36096_ instanceof Supplier _current
														&& _current.get() instanceof Map _slots
																? ((Slot) _slots.get(4)).m_7993_()
																: ItemStack.f_41583_
												: ItemStack.f_41583_)
												.m_41720_() == QuareVelModItems.SHADOWFLAME.get())
												&& ((entity instanceof Player _plr
														? _plr.f_36096_ instanceof Supplier _current
																&& _current.get() instanceof Map _slots
																		? ((Slot) _slots.get(5)).m_7993_()
																		: ItemStack.f_41583_
														: ItemStack.f_41583_)
														.m_41720_() == QuareVelModItems.SHADOWFLAME.get()))))))) {
			// Placement again requires slot 6 to be empty.
			if ((entity instanceof Player _plr ? _plr.f_36096_ instanceof Supplier _current
					&& _current.get() instanceof Map _slots ? ((Slot) _slots.get(6)).m_7993_() : ItemStack.f_41583_
					: ItemStack.f_41583_).m_41613_() == 0) {
				if (entity instanceof Player _plr && _plr.f_36096_ instanceof Supplier _current
						&& _current.get() instanceof Map _slots) {
					// The shadowflame recipe's result is the shadow flames book, count 1.
					ItemStack _setstack = (new ItemStack(QuareVelModItems.BOOK_OF_SHADOW_FLAMES.get()));
					_setstack.m_41764_(1);
					((Slot) _slots.get(6)).m_5852_(_setstack);
					_plr.f_36096_.m_38946_();
				}
			}
		} else {
			// Shadowflame mismatch draw; an empty input slot picked here takes one item from slot
			// 6.
			if ((entity instanceof Player _plr ? _plr.f_36096_ instanceof Supplier _current
					&& _current.get() instanceof Map _slots
							? ((Slot) _slots.get(
									Mth.m_216271_(RandomSource.m_216327_(), 0, 5)))
									.m_7993_()
							: ItemStack.f_41583_
					: ItemStack.f_41583_).m_41613_() == 0) {
				if (entity instanceof Player _plr && _plr.f_36096_ instanceof Supplier _current
						&& _current.get() instanceof Map _slots) {
					((Slot) _slots.get(6)).m_6201_(1);
					_plr.f_36096_.m_38946_();
				}
			}
		}
		// Havoc recipe, the last block run: a havoc soul in each of slots 2 to 5 after spirit dust
		// and the antique chronicle.
		if (((entity instanceof Player _plr ? _plr.f_36096_ instanceof Supplier _current
				&& _current.get() instanceof Map _slots ? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_ : ItemStack.f_41583_)
				.m_41720_() == QuareVelModItems.SPIRIT_DUST.get())
				&& (((entity instanceof Player _plr ? _plr.f_36096_ instanceof Supplier _current
						&& _current.get() instanceof Map _slots ? ((Slot) _slots.get(1)).m_7993_() : ItemStack.f_41583_
						: ItemStack.f_41583_).m_41720_() == QuareVelModItems.ANTIQUE_CHRONICLE.get())
						&& (((entity instanceof Player _plr
								? _plr.f_36096_ instanceof Supplier _current
										&& _current.get() instanceof Map _slots
												? ((Slot) _slots.get(2)).m_7993_()
												: ItemStack.f_41583_
								: ItemStack.f_41583_).m_41720_() == QuareVelModItems.HAVOC_SOUL.get())
								&& (((entity instanceof Player _plr
										? _plr.f_36096_ instanceof Supplier _current
												&& _current.get() instanceof Map _slots
														? ((Slot) _slots.get(3)).m_7993_()
														: ItemStack.f_41583_
										: ItemStack.f_41583_).m_41720_() == QuareVelModItems.HAVOC_SOUL
												.get())
										&& ((((entity instanceof Player _plr
												? _plr.f_36096_ instanceof Supplier _current
														&& _current.get() instanceof Map _slots
																? ((Slot) _slots.get(4)).m_7993_()
																: ItemStack.f_41583_
												: ItemStack.f_41583_)
												.m_41720_() == QuareVelModItems.HAVOC_SOUL.get())
												&& ((entity instanceof Player _plr
														? _plr.f_36096_ instanceof Supplier _current
																&& _current.get() instanceof Map _slots
																		? ((Slot) _slots.get(5)).m_7993_()
																		: ItemStack.f_41583_
														: ItemStack.f_41583_)
														.m_41720_() == QuareVelModItems.HAVOC_SOUL.get()))))))) {
			// Empty output check for the havoc result.
			if ((entity instanceof Player _plr ? _plr.f_36096_ instanceof Supplier _current
					&& _current.get() instanceof Map _slots ? ((Slot) _slots.get(6)).m_7993_() : ItemStack.f_41583_
					: ItemStack.f_41583_).m_41613_() == 0) {
				if (entity instanceof Player _plr && _plr.f_36096_ instanceof Supplier _current
						&& _current.get() instanceof Map _slots) {
					// Single havoc book stack for slot 6.
					ItemStack _setstack = (new ItemStack(QuareVelModItems.BOOK_OF_HAVOC.get()));
					_setstack.m_41764_(1);
					((Slot) _slots.get(6)).m_5852_(_setstack);
					_plr.f_36096_.m_38946_();
				}
			}
		} else {
			// Last random draw of the call; when no recipe matches, this is the sixth independent
			// chance to clear slot 6.
			if ((entity instanceof Player _plr ? _plr.f_36096_ instanceof Supplier _current
					&& _current.get() instanceof Map _slots
							? ((Slot) _slots.get(
									Mth.m_216271_(RandomSource.m_216327_(), 0, 5)))
									.m_7993_()
							: ItemStack.f_41583_
					: ItemStack.f_41583_).m_41613_() == 0) {
				// Final guarded removal; the menu is broadcast after it like every other write.
				if (entity instanceof Player _plr && _plr.f_36096_ instanceof Supplier _current
						&& _current.get() instanceof Map _slots) {
					((Slot) _slots.get(6)).m_6201_(1);
					_plr.f_36096_.m_38946_();
				}
			}
		}
	}
}

/*
 * Plays the alchemy-table sound, calls m_6201_(1) on slots 0 to 5 of the player's open menu, then
 * reads slot 6 and passes -3, -6 or -9 to the player's m_6749_ depending on which of sixteen book
 * items sits there. Finally it completes the craftingwith_magic advancement for a server player.
 * The slot map is reached through f_36096_ when that is a Supplier whose get() returns a Map keyed
 * by slot index, and every step re-checks that chain. Slot 6 is only read here, never reduced.
 */
package quarevel.procedures;

import quarevel.init.QuareVelModItems;

import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementProgress;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.registries.ForgeRegistries;

public class ITEMTAKESLOT6tProcedure {
	/**
	 * The world and coordinates are used only for the sound; the entity drives every other step.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		if (world instanceof Level _level) {
			// The m_5776_ result picks one of two sound calls: m_5594_ with a null first argument
			// and a BlockPos built from the coordinates, or m_7785_ with the raw doubles and a
			// trailing false.
			if (!_level.m_5776_()) {
				_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
						ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("illusion_onslaught:alchemy_table.use")), SoundSource.BLOCKS, 1,
						1);
			} else {
				_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("illusion_onslaught:alchemy_table.use")),
						SoundSource.BLOCKS, 1, 1, false);
			}
		}
		// take one item out of each ingredient slot
		if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map<?, ?> _slots) {
			((Slot) _slots.get(0)).m_6201_(1);
			// Each m_6201_ is followed by m_38946_ on the same menu, so m_38946_ runs six times in
			// all, once after each slot change.
			_player.f_36096_.m_38946_();
		}
		// The menu chain is evaluated again for each slot; if f_36096_ is not a Supplier of a Map,
		// that slot is left untouched.
		if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map<?, ?> _slots) {
			((Slot) _slots.get(1)).m_6201_(1);
			_player.f_36096_.m_38946_();
		}
		if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map<?, ?> _slots) {
			((Slot) _slots.get(2)).m_6201_(1);
			_player.f_36096_.m_38946_();
		}
		if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map<?, ?> _slots) {
			((Slot) _slots.get(3)).m_6201_(1);
			_player.f_36096_.m_38946_();
		}
		if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map<?, ?> _slots) {
			((Slot) _slots.get(4)).m_6201_(1);
			_player.f_36096_.m_38946_();
		}
		if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map<?, ?> _slots) {
			((Slot) _slots.get(5)).m_6201_(1);
			// Slots 0 to 5 are the only ones reduced, and each loses the same count of one.
			_player.f_36096_.m_38946_();
		}
		// the book in slot 6 decides how many experience levels are taken
		if ((entity instanceof Player _player && _player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map<?, ?> _slots
				? ((Slot) _slots.get(6)).m_7993_()
				: ItemStack.f_41583_).m_41720_() != QuareVelModItems.BOOK_OF_FLAMES.get()) {
			// Each level of this chain reads slot 6 again and compares its item with one more
			// book. A match sends control to that test's else branch, so the first book that
			// matches decides the amount. When the menu chain fails, the fallback stack f_41583_
			// is compared instead.
			if ((entity instanceof Player _player && _player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map<?, ?> _slots
					? ((Slot) _slots.get(6)).m_7993_()
					: ItemStack.f_41583_).m_41720_() != QuareVelModItems.BOOK_OF_WATER.get()) {
				if ((entity instanceof Player _player && _player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map<?, ?> _slots
						? ((Slot) _slots.get(6)).m_7993_()
						: ItemStack.f_41583_).m_41720_() != QuareVelModItems.BOOK_OF_EARH.get()) {
					if ((entity instanceof Player _player && _player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map<?, ?> _slots
							? ((Slot) _slots.get(6)).m_7993_()
							: ItemStack.f_41583_).m_41720_() != QuareVelModItems.BOOK_OF_AIR.get()) {
						if ((entity instanceof Player _player && _player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map<?, ?> _slots
								? ((Slot) _slots.get(6)).m_7993_()
								: ItemStack.f_41583_).m_41720_() != QuareVelModItems.BOOK_OF_SPIRITS.get()) {
							if ((entity instanceof Player _player && _player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map<?, ?> _slots
									? ((Slot) _slots.get(6)).m_7993_()
									: ItemStack.f_41583_).m_41720_() != QuareVelModItems.BOOK_OF_HEAT.get()) {
								if ((entity instanceof Player _player && _player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map<?, ?> _slots
										? ((Slot) _slots.get(6)).m_7993_()
										: ItemStack.f_41583_).m_41720_() != QuareVelModItems.BOOK_OF_SEAS.get()) {
									if ((entity instanceof Player _player && _player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map<?, ?> _slots
											? ((Slot) _slots.get(6)).m_7993_()
											: ItemStack.f_41583_).m_41720_() != QuareVelModItems.BOOK_OF_SEISMIC.get()) {
										if ((entity instanceof Player _player && _player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map<?, ?> _slots
												? ((Slot) _slots.get(6)).m_7993_()
												: ItemStack.f_41583_).m_41720_() != QuareVelModItems.BOOK_OF_HEALING.get()) {
											// Undead and havoc share one test joined by &&, so
											// either of them goes to the else below. A stack that
											// is neither reaches the five-book check.
											if ((entity instanceof Player _player && _player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map<?, ?> _slots
													? ((Slot) _slots.get(6)).m_7993_()
													: ItemStack.f_41583_).m_41720_() != QuareVelModItems.BOOK_OF_UNDEAD.get()
													&& (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map<?, ?> _slots
															? ((Slot) _slots.get(6)).m_7993_()
															: ItemStack.f_41583_).m_41720_() != QuareVelModItems.BOOK_OF_HAVOC.get()) {
												// Reached only when slot 6 holds none of the eleven
												// lower books. These five take 9 levels, and any
												// other item takes none.
												if ((((entity instanceof Player _player && _player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map<?, ?> _slots
														? ((Slot) _slots.get(6)).m_7993_()
														: ItemStack.f_41583_).m_41720_() == QuareVelModItems.BOOK_OF_SHADOW_FLAMES.get())
														|| (((entity instanceof Player _player && _player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map<?, ?> _slots
																? ((Slot) _slots.get(6)).m_7993_()
																: ItemStack.f_41583_).m_41720_() == QuareVelModItems.BOOK_OF_BLIZZARD.get())
																|| ((entity instanceof Player _player && _player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map<?, ?> _slots
																		? ((Slot) _slots.get(6)).m_7993_()
																		: ItemStack.f_41583_).m_41720_() == QuareVelModItems.BOOK_OF_METEORITES.get())
																|| ((entity instanceof Player _player && _player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map<?, ?> _slots
																		? ((Slot) _slots.get(6)).m_7993_()
																		: ItemStack.f_41583_).m_41720_() == QuareVelModItems.BOOK_OF_LIGHTNING.get())
																|| ((entity instanceof Player _player && _player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map<?, ?> _slots
																		? ((Slot) _slots.get(6)).m_7993_()
																		: ItemStack.f_41583_).m_41720_() == QuareVelModItems.BOOK_OF_DIMENSIONS.get())))) {
													// Example: a BOOK_OF_LIGHTNING fails all eleven
													// inequality tests, matches the fourth alternative
													// of the || test, and m_6749_ receives -9. An item
													// that is none of the sixteen books makes no m_6749_
													// call at all.
													if (entity instanceof Player _player)
														_player.m_6749_(-9);
												}
											} else {
												// The heat, seas, seismic, healing, undead and havoc
												// books each take 6 levels.
												if (entity instanceof Player _player)
													_player.m_6749_(-6);
											}
										} else {
											// Reached when slot 6 holds BOOK_OF_HEALING.
											if (entity instanceof Player _player)
												_player.m_6749_(-6);
										}
									} else {
										// Reached for BOOK_OF_SEISMIC, the eighth test.
										if (entity instanceof Player _player)
											_player.m_6749_(-6);
									}
								} else {
									// Reached for BOOK_OF_SEAS.
									if (entity instanceof Player _player)
										_player.m_6749_(-6);
								}
							} else {
								// Reached for BOOK_OF_HEAT, the first book that maps to -6.
								if (entity instanceof Player _player)
									_player.m_6749_(-6);
							}
						} else {
							// Reached for BOOK_OF_SPIRITS, the last book that maps to -3.
							if (entity instanceof Player _player)
								_player.m_6749_(-3);
						}
					} else {
						// Reached for BOOK_OF_AIR.
						if (entity instanceof Player _player)
							_player.m_6749_(-3);
					}
				} else {
					// Reached for BOOK_OF_EARH.
					if (entity instanceof Player _player)
						_player.m_6749_(-3);
				}
			} else {
				// Reached for BOOK_OF_WATER.
				if (entity instanceof Player _player)
					_player.m_6749_(-3);
			}
		} else {
			// BOOK_OF_FLAMES fails the very first test, so this outermost else passes -3.
			if (entity instanceof Player _player)
				_player.m_6749_(-3);
		}
		// Only a ServerPlayer reaches the advancement step.
		if (entity instanceof ServerPlayer _player) {
			// The advancement is looked up by its id each time the procedure runs.
			Advancement _adv = _player.f_8924_.m_129889_().m_136041_(new ResourceLocation("illusion_onslaught:craftingwith_magic"));
			AdvancementProgress _ap = _player.m_8960_().m_135996_(_adv);
			// When m_8193_ reports the progress finished, nothing is awarded. Otherwise every name
			// from m_8219_ is passed to m_135988_ in turn, so a later run changes nothing here.
			if (!_ap.m_8193_()) {
				for (String criteria : _ap.m_8219_())
					_player.m_8960_().m_135988_(_adv, criteria);
			}
		}
	}
}

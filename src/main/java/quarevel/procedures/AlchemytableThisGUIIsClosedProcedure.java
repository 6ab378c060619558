/*
 * Works on the slots of a player's open menu, which must be a Supplier whose value is a Map of
 * slot index to Slot. Slot 6 is emptied first. Then each of slots 0 to 5 becomes an item entity
 * 1.4 above the entity's m_20186_ coordinate, and finally slots 0 to 5 are set to
 * ItemStack.f_41583_. Item entities are spawned only on a ServerLevel, but the clears run on any
 * level.
 */
package quarevel.procedures;

import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;

public class AlchemytableThisGUIIsClosedProcedure {

	// Clears slot 6, drops the contents of slots 0-5 at the player, then empties those slots.
	public static void execute(LevelAccessor world, Entity entity) {
		// A null entity returns before any slot is touched, because every later step needs its
		// position or menu.
		if (entity == null)
			return;
		// Slots are looked up by Integer key and cast to Slot. If a key is missing, get returns
		// null and the call throws. Slot 6 is emptied without being dropped, so its contents are
		// not handed back.
		if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier<?> _current
				&& _current.get() instanceof Map<?, ?> _slots) {
			((Slot) _slots.get(6)).m_5852_(ItemStack.f_41583_);
			// m_38946_ is called on the menu after every clear, here and in each block below.
			_player.f_36096_.m_38946_();
		}
		// On a level that is not a ServerLevel no item entity is made, yet the clears further down
		// still run.
		if (world instanceof ServerLevel _level) {
			// Drops must be built before the clears below; reversing the order would read slots
			// already set to ItemStack.f_41583_. An entity that is not a Player still gets an item
			// entity, holding ItemStack.f_41583_.
			ItemEntity entityToSpawn = new ItemEntity(_level, entity.m_20185_(), entity.m_20186_() + 1.4,
					entity.m_20189_(),
					entity instanceof Player _plr && _plr.f_36096_ instanceof Supplier<?> _splr
							&& _splr.get() instanceof Map<?, ?> _slt ? ((Slot) _slt.get(0)).m_7993_()
									: ItemStack.f_41583_);
			// Each drop gets m_32010_(10) before m_7967_ adds it to the level.
			entityToSpawn.m_32010_(10);
			_level.m_7967_(entityToSpawn);
		}
		if (world instanceof ServerLevel _level) {
			ItemEntity entityToSpawn = new ItemEntity(_level, entity.m_20185_(), entity.m_20186_() + 1.4,
					entity.m_20189_(),
					entity instanceof Player _plr && _plr.f_36096_ instanceof Supplier<?> _splr
							&& _splr.get() instanceof Map<?, ?> _slt ? ((Slot) _slt.get(1)).m_7993_()
									: ItemStack.f_41583_);
			entityToSpawn.m_32010_(10);
			_level.m_7967_(entityToSpawn);
		}
		if (world instanceof ServerLevel _level) {
			ItemEntity entityToSpawn = new ItemEntity(_level, entity.m_20185_(), entity.m_20186_() + 1.4,
					entity.m_20189_(),
					entity instanceof Player _plr && _plr.f_36096_ instanceof Supplier<?> _splr
							&& _splr.get() instanceof Map<?, ?> _slt ? ((Slot) _slt.get(2)).m_7993_()
									: ItemStack.f_41583_);
			entityToSpawn.m_32010_(10);
			_level.m_7967_(entityToSpawn);
		}
		if (world instanceof ServerLevel _level) {
			ItemEntity entityToSpawn = new ItemEntity(_level, entity.m_20185_(), entity.m_20186_() + 1.4,
					entity.m_20189_(),
					entity instanceof Player _plr && _plr.f_36096_ instanceof Supplier<?> _splr
							&& _splr.get() instanceof Map<?, ?> _slt ? ((Slot) _slt.get(3)).m_7993_()
									: ItemStack.f_41583_);
			entityToSpawn.m_32010_(10);
			_level.m_7967_(entityToSpawn);
		}
		if (world instanceof ServerLevel _level) {
			ItemEntity entityToSpawn = new ItemEntity(_level, entity.m_20185_(), entity.m_20186_() + 1.4,
					entity.m_20189_(),
					entity instanceof Player _plr && _plr.f_36096_ instanceof Supplier<?> _splr
							&& _splr.get() instanceof Map<?, ?> _slt ? ((Slot) _slt.get(4)).m_7993_()
									: ItemStack.f_41583_);
			entityToSpawn.m_32010_(10);
			_level.m_7967_(entityToSpawn);
		}
		if (world instanceof ServerLevel _level) {
			ItemEntity entityToSpawn = new ItemEntity(_level, entity.m_20185_(), entity.m_20186_() + 1.4,
					entity.m_20189_(),
					entity instanceof Player _plr && _plr.f_36096_ instanceof Supplier<?> _splr
							&& _splr.get() instanceof Map<?, ?> _slt ? ((Slot) _slt.get(5)).m_7993_()
									: ItemStack.f_41583_);
			entityToSpawn.m_32010_(10);
			_level.m_7967_(entityToSpawn);
		}
		// Slots 0 to 5 are cleared one at a time. Each block re-checks the menu shape, so a menu
		// that is not a Supplier of a Map leaves these slots untouched.
		if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier<?> _current
				&& _current.get() instanceof Map<?, ?> _slots) {
			((Slot) _slots.get(0)).m_5852_(ItemStack.f_41583_);
			_player.f_36096_.m_38946_();
		}
		if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier<?> _current
				&& _current.get() instanceof Map<?, ?> _slots) {
			((Slot) _slots.get(1)).m_5852_(ItemStack.f_41583_);
			_player.f_36096_.m_38946_();
		}
		if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier<?> _current
				&& _current.get() instanceof Map<?, ?> _slots) {
			((Slot) _slots.get(2)).m_5852_(ItemStack.f_41583_);
			_player.f_36096_.m_38946_();
		}
		if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier<?> _current
				&& _current.get() instanceof Map<?, ?> _slots) {
			((Slot) _slots.get(3)).m_5852_(ItemStack.f_41583_);
			_player.f_36096_.m_38946_();
		}
		if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier<?> _current
				&& _current.get() instanceof Map<?, ?> _slots) {
			((Slot) _slots.get(4)).m_5852_(ItemStack.f_41583_);
			_player.f_36096_.m_38946_();
		}
		if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier<?> _current
				&& _current.get() instanceof Map<?, ?> _slots) {
			((Slot) _slots.get(5)).m_5852_(ItemStack.f_41583_);
			_player.f_36096_.m_38946_();
		}
	}
}

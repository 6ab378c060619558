// Stand-in for Minecraft's AbstractContainerMenu: its type, id, slots and carried stack; pick-up and quick-move clicks on a slot as the game does them; closing hands the carried stack back; nothing is sent to a client.
package net.minecraft.world.inventory;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

/**
 * Closing tries the inventory even for a dead or disconnected player, while Minecraft just drops
 * the carried stack for such a player.
 */
public abstract class AbstractContainerMenu {
	public final List<Slot> f_38839_ = new ArrayList<>();
	@Nullable
	private final MenuType<?> menuType;
	public final int f_38840_;
	private ItemStack carried = ItemStack.f_41583_;

	protected AbstractContainerMenu(@Nullable MenuType<?> menuType, int containerId) {
		this.menuType = menuType;
		this.f_38840_ = containerId;
	}

	public MenuType<?> m_6772_() {
		if (this.menuType == null)
			throw new UnsupportedOperationException("Unable to construct this menu by type");
		return this.menuType;
	}

	protected Slot m_38897_(Slot slot) {
		this.f_38839_.add(slot);
		return slot;
	}

	public void m_38946_() {
	}

	public abstract ItemStack m_7648_(Player player, int index);

	public abstract boolean m_6875_(Player player);

	public ItemStack m_142621_() {
		return carried;
	}

	public void m_142503_(ItemStack stack) {
		this.carried = stack;
	}

	public void m_150399_(int slotId, int button, ClickType clickType, Player player) {
		if (button != 0 && button != 1)
			return;
		boolean primary = button == 0;
		// A negative slot id ends the click, while Minecraft throws out the carried stack, or one
		// item on the secondary button, for a click outside the window (id -999).
		if (slotId < 0)
			return;
		Slot slot = this.f_38839_.get(slotId);
		if (clickType == ClickType.QUICK_MOVE) {
			if (!slot.m_8010_(player))
				return;
			for (ItemStack moved = this.m_7648_(player, slotId); !moved.m_41619_() && ItemStack.m_41656_(slot.m_7993_(), moved); moved = this.m_7648_(player, slotId)) {
			}
		} else {
			ItemStack inSlot = slot.m_7993_();
			ItemStack held = this.m_142621_();
			if (inSlot.m_41619_()) {
				if (!held.m_41619_())
					this.m_142503_(slot.m_150659_(held, primary ? held.m_41613_() : 1));
			} else if (slot.m_8010_(player)) {
				if (held.m_41619_()) {
					int count = primary ? inSlot.m_41613_() : (inSlot.m_41613_() + 1) / 2;
					slot.m_150641_(count, Integer.MAX_VALUE, player).ifPresent(taken -> {
						this.m_142503_(taken);
						slot.m_142406_(player, taken);
					});
				} else if (slot.m_5857_(held)) {
					if (ItemStack.m_150942_(inSlot, held)) {
						this.m_142503_(slot.m_150659_(held, primary ? held.m_41613_() : 1));
					} else if (held.m_41613_() <= slot.m_5866_(held)) {
						this.m_142503_(inSlot);
						slot.m_269060_(held);
					}
				} else if (ItemStack.m_150942_(inSlot, held)) {
					slot.m_150641_(inSlot.m_41613_(), held.m_41741_() - held.m_41613_(), player).ifPresent(taken -> {
						held.m_41769_(taken.m_41613_());
						slot.m_142406_(player, taken);
					});
				}
			}
			slot.m_6654_();
		}
	}

	public void m_6877_(Player player) {
		if (player instanceof ServerPlayer && !carried.m_41619_()) {
			if (!player.m_150109_().m_36054_(carried) || !carried.m_41619_())
				drop(player, carried);
			this.m_142503_(ItemStack.f_41583_);
		}
	}

	private static void drop(Player player, ItemStack stack) {
		ItemEntity item = new ItemEntity(player.m_9236_(), player.m_20185_(), player.m_20188_() - 0.3, player.m_20189_(), stack);
		item.m_32010_(40);
		player.m_9236_().m_7967_(item);
	}
}

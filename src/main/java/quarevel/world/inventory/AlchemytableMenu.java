/*
 * A container menu over a private seven-slot SimpleContainer plus the player's 36 inventory slots,
 * opened for a block position read from the extra-data buffer. Slots 0 to 5 are plain slots; slot
 * 6 answers false to m_5857_, answers m_8010_ with the opposite of ExperienceProcedure, and on
 * m_142406_ runs ITEMTAKESLOT6tProcedure with the taken stack put back for the call. Closing runs
 * AlchemytableThisGUIIsClosedProcedure, and a player-tick handler runs
 * AlchemytableWhileThisGUIIsOpenTickProcedure for players with this menu open.
 */
package quarevel.world.inventory;

import quarevel.init.QuareVelModMenus;
import quarevel.procedures.AlchemytableThisGUIIsClosedProcedure;
import quarevel.procedures.AlchemytableWhileThisGUIIsOpenTickProcedure;
import quarevel.procedures.ExperienceProcedure;
import quarevel.procedures.ITEMTAKESLOT6tProcedure;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

public class AlchemytableMenu extends AbstractContainerMenu implements Supplier<Map<Integer, Slot>> {
	/**
	 * Static, so every AlchemytableMenu instance shares this one map.
	 */
	public final static HashMap<String, Object> guistate = new HashMap<>();
	public final Level world;
	public final Player entity;
	public int x, y, z;
	/**
	 * Created new for each menu and tied to no block entity here, so its items exist only in this
	 * menu object.
	 */
	private final SimpleContainer internal = new SimpleContainer(7);
	/**
	 * Internal slot index to Slot for indices 0 to 6, handed out by get(); the player inventory
	 * slots are not in it.
	 */
	private final Map<Integer, Slot> customSlots = new HashMap<>();

	public AlchemytableMenu(int id, Inventory inv, FriendlyByteBuf extraData) {
		super(QuareVelModMenus.ALCHEMYTABLE.get(), id);
		this.entity = inv.f_35978_;
		this.world = inv.f_35978_.m_9236_();
		// The buffer must begin with the block position; whoever opens the menu has to write it
		// first.
		BlockPos pos = extraData.m_130135_();
		this.x = pos.m_123341_();
		this.y = pos.m_123342_();
		this.z = pos.m_123343_();
		this.customSlots.put(0, this.m_38897_(new Slot(internal, 0, 17, 16)));
		this.customSlots.put(1, this.m_38897_(new Slot(internal, 1, 84, 33)));
		this.customSlots.put(2, this.m_38897_(new Slot(internal, 2, 84, 15)));
		this.customSlots.put(3, this.m_38897_(new Slot(internal, 3, 66, 33)));
		this.customSlots.put(4, this.m_38897_(new Slot(internal, 4, 102, 33)));
		this.customSlots.put(5, this.m_38897_(new Slot(internal, 5, 84, 51)));
		this.customSlots.put(6, this.m_38897_(new Slot(internal, 6, 158, 37) {
			@Override
			public boolean m_5857_(ItemStack stack) {
				return false;
			}

			@Override
			public boolean m_8010_(Player entity) {
				// A true from ExperienceProcedure makes this answer false, and a false makes it
				// answer true.
				return !ExperienceProcedure.execute(entity);
			}

			@Override
			public void m_142406_(Player entity, ItemStack stack) {
				// The game empties the slot before this call; the procedure reads the book from it.
				m_5852_(stack);
				// The procedure runs while the slot still holds the stack; clearing it right after
				// keeps that stack from remaining in the slot once the procedure returns.
				ITEMTAKESLOT6tProcedure.execute(world, x, y, z, entity);
				m_5852_(ItemStack.f_41583_);
				super.m_142406_(entity, stack);
			}
		}));
		// Inventory indices 9 to 35 in three rows at y 84, 102 and 120, 18 apart from x 18; e.g.
		// si 1, sj 2 is index 2 + 2 * 9 = 20 at (54, 102).
		for (int si = 0; si < 3; ++si)
			for (int sj = 0; sj < 9; ++sj)
				this.m_38897_(new Slot(inv, sj + (si + 1) * 9, 10 + 8 + sj * 18, 84 + si * 18));
		// Inventory indices 0 to 8 on one row at y 142.
		for (int si = 0; si < 9; ++si)
			this.m_38897_(new Slot(inv, si, 10 + 8 + si * 18, 142));
	}

	@Override
	public boolean m_6875_(Player player) {
		return true;
	}

	@Override
	public ItemStack m_7648_(Player playerIn, int index) {
		// Returns ItemStack.f_41583_ for every index without touching any slot.
		return ItemStack.f_41583_;
	}

	@Override
	public void m_6877_(Player playerIn) {
		super.m_6877_(playerIn);
		// Runs after the superclass handling, and passes the menu's own entity rather than
		// playerIn.
		AlchemytableThisGUIIsClosedProcedure.execute(world, entity);
	}

	public Map<Integer, Slot> get() {
		return customSlots;
	}

	@Mod.EventBusSubscriber
	public static class GuiTickHandler {
		@SubscribeEvent
		public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
			Player entity = event.player;
			// Filtering to the END phase means the procedure runs once per player tick rather than
			// in both phases, and only for players whose f_36096_ is an AlchemytableMenu.
			if (event.phase == TickEvent.Phase.END && entity.f_36096_ instanceof AlchemytableMenu) {
				AlchemytableWhileThisGUIIsOpenTickProcedure.execute(entity);
			}
		}
	}
}

// The stand-in's player actions: the joined player uses items, uses them on blocks, attacks, clicks menu slots and closes menus through the game's own classes, on the server thread.
package standin;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.inventory.ClickType;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;

public class Play {
	/** Uses the item in the hand as the use key does; a use that takes time (eating, drinking) is held through the server's ticks until it finishes. */
	public static InteractionResult useItem(Game game, InteractionHand hand) {
		ServerPlayer player = game.player;
		InteractionResult result = game.onServer(() -> player.f_8941_.m_6261_(player, game.level, player.m_21120_(hand), hand));
		int held = game.onServer(() -> player.m_6117_() ? player.m_21212_() : 0);
		game.tick(held);
		return result;
	}

	/** Uses the item in the hand on the block at the position: the block's use first, then the item's useOn. */
	public static InteractionResult useItemOn(Game game, InteractionHand hand, BlockPos pos) {
		ServerPlayer player = game.player;
		BlockHitResult hit = new BlockHitResult(new Vec3(pos.m_123341_() + 0.5, pos.m_123342_() + 0.5, pos.m_123343_() + 0.5), pos, false);
		return game.onServer(() -> player.f_8941_.m_7179_(player, game.level, player.m_21120_(hand), hand, hit));
	}

	/** Attacks the entity with the main hand. */
	public static void attack(Game game, Entity target) {
		game.onServer(() -> game.player.m_5706_(target));
	}

	/** Clicks a slot of the open menu, as the click packet does; button 0 takes or places the whole stack, 1 half or one. */
	public static void click(Game game, int slotId, int button, ClickType clickType) {
		ServerPlayer player = game.player;
		game.onServer(() -> {
			if (player.f_36096_.m_6875_(player))
				player.f_36096_.m_150399_(slotId, button, clickType, player);
		});
	}

	/** Closes the open menu. */
	public static void closeMenu(Game game) {
		game.onServer(() -> game.player.m_6915_());
	}
}

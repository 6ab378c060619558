// Stand-in for Minecraft's UseOnContext: who used which hand's item on which block.
package net.minecraft.world.item.context;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;

/**
 * The hand only picks the stack and is not kept, unlike Minecraft, whose context also returns it.
 */
public class UseOnContext {
	@Nullable
	private final Player player;
	private final BlockHitResult hitResult;
	private final Level level;
	private final ItemStack itemStack;

	public UseOnContext(Player player, InteractionHand hand, BlockHitResult hitResult) {
		this.player = player;
		this.hitResult = hitResult;
		this.level = player.m_9236_();
		this.itemStack = player.m_21120_(hand);
	}

	public BlockPos m_8083_() {
		return hitResult.m_82425_();
	}

	@Nullable
	public Player m_43723_() {
		return player;
	}

	public Level m_43725_() {
		return level;
	}

	public ItemStack m_43722_() {
		return itemStack;
	}
}

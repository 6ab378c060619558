// Stand-in for Minecraft's InteractionHand: the main hand, the only one the mod names.
package net.minecraft.world;

public enum InteractionHand {
	MAIN_HAND
}

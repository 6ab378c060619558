// Stand-in for Minecraft's BlockEntityWithoutLevelRenderer: the type of an item's custom renderer; draws nothing.
package net.minecraft.client.renderer;

public class BlockEntityWithoutLevelRenderer {
}

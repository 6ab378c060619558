// Stand-in for Minecraft's TooltipFlag: the tooltip options handed to appendHoverText.
package net.minecraft.world.item;

public interface TooltipFlag {
}

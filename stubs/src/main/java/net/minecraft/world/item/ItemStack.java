// Stand-in for Minecraft's ItemStack: item, count, tag.
package net.minecraft.world.item;

public final class ItemStack {
}

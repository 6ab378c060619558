// Stand-in for Minecraft's CompoundTag: named values.
package net.minecraft.nbt;

public class CompoundTag {
}

// Stand-in for Minecraft's Tag: the type of an NBT value; CompoundTag is the only tag class kept.
package net.minecraft.nbt;

public interface Tag {
}

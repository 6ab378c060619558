// Stand-in for Minecraft's SpawnGroupData: the marker type finalizeSpawn passes along.
package net.minecraft.world.entity;

public interface SpawnGroupData {
}

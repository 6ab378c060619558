// Stand-in for Minecraft's MobSpawnType: why a mob was spawned, handed to its finalizeSpawn.
package net.minecraft.world.entity;

public enum MobSpawnType {
	MOB_SUMMONED, COMMAND
}

// Stand-in for Minecraft's DifficultyInstance: passed to finalizeSpawn; keeps nothing, as the mod reads nothing from it.
package net.minecraft.world;

public class DifficultyInstance {
}

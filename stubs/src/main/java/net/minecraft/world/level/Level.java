// Stand-in for Minecraft's Level: blocks by position, entities, sounds and particles, explosions.
package net.minecraft.world.level;

public abstract class Level implements LevelAccessor {
}

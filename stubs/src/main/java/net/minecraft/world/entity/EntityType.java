// Stand-in for Minecraft's EntityType: factory, category, size, spawning.
package net.minecraft.world.entity;

public class EntityType<T extends Entity> {
}

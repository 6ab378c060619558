// Stand-in for Minecraft's Entity: position, motion, rotation, level, tags, persistent data; no physics.
package net.minecraft.world.entity;

public abstract class Entity {
}

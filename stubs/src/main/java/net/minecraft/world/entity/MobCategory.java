// Stand-in for Minecraft's MobCategory: the categories an entity type is built with.
package net.minecraft.world.entity;

public enum MobCategory {
	MONSTER, CREATURE, MISC
}

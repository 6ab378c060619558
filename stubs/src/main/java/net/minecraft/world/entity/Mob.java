// Stand-in for Minecraft's Mob: goals and target.
package net.minecraft.world.entity;

public abstract class Mob extends LivingEntity {
}

// Stand-in for Minecraft's LivingEntity: health, attributes, effects, equipment, hurt and death.
package net.minecraft.world.entity;

public abstract class LivingEntity extends Entity {
}

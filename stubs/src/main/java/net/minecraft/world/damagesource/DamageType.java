// Stand-in for Minecraft's DamageType: its message id and the hunger a hit costs; no scaling or effects.
package net.minecraft.world.damagesource;

public record DamageType(String f_268677_, float f_268712_) {
}

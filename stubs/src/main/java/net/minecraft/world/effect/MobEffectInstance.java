// Stand-in for Minecraft's MobEffectInstance: effect, duration, amplifier.
package net.minecraft.world.effect;

public class MobEffectInstance {
}

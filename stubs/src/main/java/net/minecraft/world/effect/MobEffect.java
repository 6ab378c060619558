// Stand-in for Minecraft's MobEffect: category, colour, the tick hooks.
package net.minecraft.world.effect;

public class MobEffect {
}

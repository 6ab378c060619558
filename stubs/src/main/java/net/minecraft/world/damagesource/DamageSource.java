// Stand-in for Minecraft's DamageSource: type, direct and causing entity.
package net.minecraft.world.damagesource;

public class DamageSource {
}

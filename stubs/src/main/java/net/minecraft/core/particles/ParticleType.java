// Stand-in for Minecraft's ParticleType: the base of the particle types; the override-limiter flag is not kept.
package net.minecraft.core.particles;

public abstract class ParticleType<T> {
	protected ParticleType(boolean overrideLimiter) {
	}
}

// Stand-in for Minecraft's ParticleEngine: the registered providers by type, the live particles it made, ticked until they die; no sprite textures are loaded, so a sprite set has no sprites.
package net.minecraft.client.particle;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.particles.ParticleType;

public class ParticleEngine {
	protected ClientLevel f_107287_;
	private final Map<ParticleType<?>, ParticleProvider<?>> providers = new HashMap<>();
	private final List<Particle> particles = new ArrayList<>();

	public void m_107342_(ClientLevel level) {
		this.f_107287_ = level;
		this.particles.clear();
	}

	public <T extends ParticleOptions> void m_107381_(ParticleType<T> type, SpriteParticleRegistration<T> registration) {
		providers.put(type, registration.m_107419_((age, lifetime) -> null));
	}

	@SuppressWarnings("unchecked")
	public Particle m_107370_(ParticleOptions options, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
		ParticleProvider<ParticleOptions> provider = (ParticleProvider<ParticleOptions>) providers.get(options.m_6012_());
		Particle particle = provider == null ? null : provider.m_6966_(options, f_107287_, x, y, z, xSpeed, ySpeed, zSpeed);
		// New particles join the list at once here, while Minecraft queues them until its next
		// tick and keeps at most 16384 per render type.
		if (particle != null)
			particles.add(particle);
		return particle;
	}

	public void m_107388_() {
		particles.removeIf(p -> {
			p.m_5989_();
			return !p.m_107276_();
		});
	}

	public List<Particle> particles() {
		return particles;
	}

	@FunctionalInterface
	public interface SpriteParticleRegistration<T extends ParticleOptions> {
		ParticleProvider<T> m_107419_(SpriteSet sprites);
	}
}

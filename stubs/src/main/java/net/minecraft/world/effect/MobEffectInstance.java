// Stand-in for Minecraft's MobEffectInstance: effect, duration, amplifier, ambient and visible; ticking calls the effect and counts the duration down; no hidden lower-level instances.
package net.minecraft.world.effect;

import net.minecraft.world.entity.LivingEntity;

public class MobEffectInstance {
	private final MobEffect effect;
	private int duration;
	private int amplifier;
	private boolean ambient;
	private boolean visible;

	public MobEffectInstance(MobEffect effect, int duration, int amplifier) {
		this(effect, duration, amplifier, false, true);
	}

	public MobEffectInstance(MobEffect effect, int duration, int amplifier, boolean ambient, boolean visible) {
		this.effect = effect;
		this.duration = duration;
		this.amplifier = amplifier;
		this.ambient = ambient;
		this.visible = visible;
	}

	public MobEffectInstance(MobEffectInstance other) {
		this(other.effect, other.duration, other.amplifier, other.ambient, other.visible);
	}

	public MobEffect m_19544_() {
		return effect;
	}

	public int m_19564_() {
		return amplifier;
	}

	/**
	 * A weaker instance that outlasts this one is simply dropped here, whereas Minecraft keeps it
	 * as a hidden effect that resumes when this one ends.
	 */
	public boolean m_19558_(MobEffectInstance other) {
		boolean changed = false;
		if (other.amplifier > this.amplifier) {
			this.amplifier = other.amplifier;
			this.duration = other.duration;
			changed = true;
		} else if (other.amplifier == this.amplifier && this.isShorterDurationThan(other)) {
			this.duration = other.duration;
			changed = true;
		}
		if (!other.ambient && this.ambient || changed) {
			this.ambient = other.ambient;
			changed = true;
		}
		if (other.visible != this.visible) {
			this.visible = other.visible;
			changed = true;
		}
		return changed;
	}

	private boolean isShorterDurationThan(MobEffectInstance other) {
		return !this.isInfiniteDuration() && (this.duration < other.duration || other.isInfiniteDuration());
	}

	private boolean isInfiniteDuration() {
		return duration == -1;
	}

	private boolean hasRemainingDuration() {
		return this.isInfiniteDuration() || this.duration > 0;
	}

	/**
	 * The expiry callback is never run in this stub; Minecraft runs it when a hidden instance
	 * takes over, and this stub keeps none.
	 */
	public boolean m_19552_(LivingEntity entity, Runnable onExpirationRunnable) {
		if (this.hasRemainingDuration()) {
			int ticks = this.isInfiniteDuration() ? entity.f_19797_ : this.duration;
			if (this.effect.m_6584_(ticks, this.amplifier))
				this.m_19550_(entity);
			if (!this.isInfiniteDuration())
				--this.duration;
		}
		return this.hasRemainingDuration();
	}

	public void m_19550_(LivingEntity entity) {
		if (this.hasRemainingDuration())
			this.effect.m_6742_(entity, this.amplifier);
	}
}

// Stand-in for Minecraft's Particle: position, motion, gravity, friction, age and lifetime, removed when its life is over; no collisions, colour or light.
package net.minecraft.client.particle;

import net.minecraft.client.multiplayer.ClientLevel;

public abstract class Particle {
	protected double f_107212_;
	protected double f_107213_;
	protected double f_107214_;
	protected double f_107215_;
	protected double f_107216_;
	protected double f_107217_;
	protected boolean f_107219_ = true;
	protected boolean f_107220_;
	protected int f_107224_;
	protected int f_107225_;
	protected float f_107226_;
	protected float f_172258_ = 0.98F;
	protected float f_107231_;
	protected float f_107204_;

	protected Particle(ClientLevel level, double x, double y, double z) {
		this.f_107212_ = x;
		this.f_107213_ = y;
		this.f_107214_ = z;
		this.f_107225_ = (int) (4.0F / ((float) Math.random() * 0.9F + 0.1F));
	}

	public void m_107250_(float width, float height) {
	}

	/**
	 * Unlike Minecraft, the previous position is not saved and motion is not slowed by 0.7 on the
	 * ground.
	 */
	public void m_5989_() {
		if (this.f_107224_++ >= this.f_107225_) {
			this.m_107274_();
		} else {
			this.f_107216_ -= 0.04D * this.f_107226_;
			this.f_107212_ += this.f_107215_;
			this.f_107213_ += this.f_107216_;
			this.f_107214_ += this.f_107217_;
			this.f_107215_ *= this.f_172258_;
			this.f_107216_ *= this.f_172258_;
			this.f_107217_ *= this.f_172258_;
		}
	}

	public void m_107274_() {
		this.f_107220_ = true;
	}

	public boolean m_107276_() {
		return !this.f_107220_;
	}

	public int m_6355_(float partialTick) {
		return 0;
	}

	public abstract ParticleRenderType m_7556_();
}

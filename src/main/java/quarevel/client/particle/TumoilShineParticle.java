/*
 * Client-only spinning shine particle with an eight-frame animation. A provider passes position,
 * speeds and sprite set to the constructor, which fixes its settings, scales the speeds and starts
 * a spin. Each update saves the old f_107231_ value, advances it by an angular velocity that
 * itself grows by a fixed acceleration, and steps the sprite frame while f_107220_ is false.
 */
package quarevel.client.particle;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.particle.ParticleProvider;
import net.minecraft.client.particle.ParticleRenderType;
import net.minecraft.client.particle.SpriteSet;
import net.minecraft.client.particle.TextureSheetParticle;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class TumoilShineParticle extends TextureSheetParticle {

	private final SpriteSet spriteSet;
	/**
	 * Step added to f_107231_ on each update; it starts at -0.1 and changes by angularAcceleration
	 * after every step.
	 */
	private float angularVelocity;
	private float angularAcceleration;

	public static TumoilShineParticleProvider provider(SpriteSet spriteSet) {
		return new TumoilShineParticleProvider(spriteSet);
	}

	public static class TumoilShineParticleProvider implements ParticleProvider<SimpleParticleType> {

		private final SpriteSet spriteSet;

		public TumoilShineParticleProvider(SpriteSet spriteSet) {
			this.spriteSet = spriteSet;
		}

		@Override
		public Particle m_6966_(SimpleParticleType typeIn, ClientLevel worldIn, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
			return new TumoilShineParticle(worldIn, x, y, z, xSpeed, ySpeed, zSpeed, spriteSet);
		}
	}

	protected TumoilShineParticle(ClientLevel world, double x, double y, double z, double vx, double vy, double vz, SpriteSet spriteSet) {
		super(world, x, y, z);
		this.spriteSet = spriteSet;
		this.m_107250_(0.3F, 0.3F);
		this.f_107663_ *= 5F;
		this.f_107225_ = 7;
		this.f_107226_ = -0.05F;
		// f_107219_ is set to false here.
		this.f_107219_ = false;
		// Speeds are cut to a fifth, so 0.5 becomes 0.1.
		this.f_107215_ = vx * 0.2;
		this.f_107216_ = vy * 0.2;
		this.f_107217_ = vz * 0.2;
		this.angularVelocity = -0.1F;
		this.angularAcceleration = 0.01F;
		this.m_108339_(spriteSet);
	}

	// full brightness
	@Override
	public int m_6355_(float partialTick) {
		return 15728880;
	}

	public ParticleRenderType m_7556_() {
		// Returns f_107432_ as the render type.
		return ParticleRenderType.f_107432_;
	}

	@Override
	public void m_5989_() {
		super.m_5989_();
		// The old value is saved before advancing so both old and new stay available. With -0.1
		// and 0.01 the steps are -0.1, -0.09 and so on down to -0.01, a total of -0.55 after ten
		// updates; the step then reaches 0 and turns positive, so the spin slows, stops and
		// reverses.
		this.f_107204_ = this.f_107231_;
		this.f_107231_ += this.angularVelocity;
		this.angularVelocity += this.angularAcceleration;
		if (!this.f_107220_)
			this.m_108337_(spriteSet.m_5819_((this.f_107224_ / 1) % 8 + 1, 8));
	}

}

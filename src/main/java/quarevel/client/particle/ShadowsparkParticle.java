/*
 * Client-only short-lived spark particle. Its provider passes position, speeds and sprite set
 * straight to the constructor, which fixes its settings and keeps the speeds unchanged. Each
 * update cycles three sprite frames from a counter while f_107220_ is false.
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
public class ShadowsparkParticle extends TextureSheetParticle {

	private final SpriteSet spriteSet;

	/**
	 * Returns a provider tied to one sprite set, shared by every particle it creates.
	 */
	public static ShadowsparkParticleProvider provider(SpriteSet spriteSet) {
		return new ShadowsparkParticleProvider(spriteSet);
	}

	public static class ShadowsparkParticleProvider implements ParticleProvider<SimpleParticleType> {

		private final SpriteSet spriteSet;

		public ShadowsparkParticleProvider(SpriteSet spriteSet) {
			this.spriteSet = spriteSet;
		}

		@Override
		public Particle m_6966_(SimpleParticleType typeIn, ClientLevel worldIn, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
			return new ShadowsparkParticle(worldIn, x, y, z, xSpeed, ySpeed, zSpeed, spriteSet);
		}
	}

	protected ShadowsparkParticle(ClientLevel world, double x, double y, double z, double vx, double vy, double vz, SpriteSet spriteSet) {
		super(world, x, y, z);
		this.spriteSet = spriteSet;
		this.m_107250_(0.2F, 0.2F);
		this.f_107663_ *= 3.5F;
		this.f_107225_ = 6;
		this.f_107226_ = 0.2F;
		this.f_107219_ = true;
		// Multiplying by 1 stores the given speeds as they are, so the spark moves at its spawn
		// speed.
		this.f_107215_ = vx * 1;
		this.f_107216_ = vy * 1;
		this.f_107217_ = vz * 1;
		// Sets an initial sprite before the first update picks frames.
		this.m_108339_(spriteSet);
	}

	public ParticleRenderType m_7556_() {
		return ParticleRenderType.f_107431_;
	}

	@Override
	public void m_5989_() {
		super.m_5989_();
		if (!this.f_107220_)
			this.m_108337_(spriteSet.m_5819_((this.f_107224_ / 3) % 3 + 1, 3));
	}
}

/*
 * Client-only particle created through a provider that holds one sprite set and hands it to each
 * new particle. The constructor scales down the incoming speed and chooses a starting sprite. The
 * tick override cycles through four frames. Rendering uses ParticleRenderType.f_107432_, whereas
 * most sibling particles use f_107431_.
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
public class CombustionbeamParticle extends TextureSheetParticle {

	private final SpriteSet spriteSet;

	public static CombustionbeamParticleProvider provider(SpriteSet spriteSet) {
		return new CombustionbeamParticleProvider(spriteSet);
	}

	public static class CombustionbeamParticleProvider implements ParticleProvider<SimpleParticleType> {

		private final SpriteSet spriteSet;

		public CombustionbeamParticleProvider(SpriteSet spriteSet) {
			this.spriteSet = spriteSet;
		}

		@Override
		public Particle m_6966_(SimpleParticleType typeIn, ClientLevel worldIn, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
			return new CombustionbeamParticle(worldIn, x, y, z, xSpeed, ySpeed, zSpeed, spriteSet);
		}
	}

	protected CombustionbeamParticle(ClientLevel world, double x, double y, double z, double vx, double vy, double vz, SpriteSet spriteSet) {
		super(world, x, y, z);
		this.spriteSet = spriteSet;
		this.m_107250_(0.3F, 0.3F);
		// The inherited value is tripled here, not replaced.
		this.f_107663_ *= 3F;
		this.f_107225_ = 8;
		this.f_107226_ = 0F;
		this.f_107219_ = false;
		// Speeds are cut to 20 percent, so an input of 0.5 is stored as 0.1.
		this.f_107215_ = vx * 0.2;
		this.f_107216_ = vy * 0.2;
		this.f_107217_ = vz * 0.2;
		this.m_108339_(spriteSet);
	}

	public ParticleRenderType m_7556_() {
		return ParticleRenderType.f_107432_;
	}

	@Override
	public void m_5989_() {
		super.m_5989_();
		// Frame = (age / 2) % 4 + 1. Ages 0 to 7 step through frames 1, 1, 2, 2, 3, 3, 4, 4, and
		// age 8 starts over at 1.
		if (!this.f_107220_)
			this.m_108337_(spriteSet.m_5819_((this.f_107224_ / 2) % 4 + 1, 4));
	}
}

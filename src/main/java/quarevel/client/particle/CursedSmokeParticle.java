/*
 * Client-only animated smoke particle. Its provider passes the spawn position, speeds and sprite
 * set straight into the constructor. The constructor fixes its settings and scales the speeds, and
 * each update picks a new sprite frame from a counter while f_107220_ is false.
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
public class CursedSmokeParticle extends TextureSheetParticle {

	private final SpriteSet spriteSet;

	/**
	 * Returns a provider bound to one sprite set; every particle it creates shares that set.
	 */
	public static CursedSmokeParticleProvider provider(SpriteSet spriteSet) {
		return new CursedSmokeParticleProvider(spriteSet);
	}

	public static class CursedSmokeParticleProvider implements ParticleProvider<SimpleParticleType> {

		private final SpriteSet spriteSet;

		public CursedSmokeParticleProvider(SpriteSet spriteSet) {
			this.spriteSet = spriteSet;
		}

		@Override
		public Particle m_6966_(SimpleParticleType typeIn, ClientLevel worldIn, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
			return new CursedSmokeParticle(worldIn, x, y, z, xSpeed, ySpeed, zSpeed, spriteSet);
		}
	}

	protected CursedSmokeParticle(ClientLevel world, double x, double y, double z, double vx, double vy, double vz, SpriteSet spriteSet) {
		super(world, x, y, z);
		this.spriteSet = spriteSet;
		this.m_107250_(0.2F, 0.2F);
		this.f_107663_ *= 2.1F;
		this.f_107225_ = 18;
		this.f_107226_ = 0.1F;
		this.f_107219_ = true;
		// Incoming speeds are scaled by 0.6, so a speed of 0.5 is stored as 0.3.
		this.f_107215_ = vx * 0.6;
		this.f_107216_ = vy * 0.6;
		this.f_107217_ = vz * 0.6;
		// A starting sprite is taken from the set so the particle has one before its first update.
		this.m_108339_(spriteSet);
	}

	public ParticleRenderType m_7556_() {
		return ParticleRenderType.f_107431_;
	}

	@Override
	public void m_5989_() {
		super.m_5989_();
		// Frames cycle 1 to 4 out of 4, each held for six counter steps: counter 13 gives 13/6=2,
		// 2%4=2, frame 3, while counter 24 wraps back to frame 1.
		if (!this.f_107220_)
			this.m_108337_(spriteSet.m_5819_((this.f_107224_ / 6) % 4 + 1, 4));
	}
}

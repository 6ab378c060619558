/*
 * Client-only animated dust particle. Its provider forwards the spawn position, speeds and sprite
 * set into the constructor, which fixes its settings and scales the speeds. Each update then steps
 * through five sprite frames from a counter while f_107220_ is false.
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
public class OathDustParticle extends TextureSheetParticle {

	private final SpriteSet spriteSet;

	/**
	 * Returns a provider tied to one sprite set, shared by all particles it spawns.
	 */
	public static OathDustParticleProvider provider(SpriteSet spriteSet) {
		return new OathDustParticleProvider(spriteSet);
	}

	public static class OathDustParticleProvider implements ParticleProvider<SimpleParticleType> {

		private final SpriteSet spriteSet;

		public OathDustParticleProvider(SpriteSet spriteSet) {
			this.spriteSet = spriteSet;
		}

		@Override
		public Particle m_6966_(SimpleParticleType typeIn, ClientLevel worldIn, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
			return new OathDustParticle(worldIn, x, y, z, xSpeed, ySpeed, zSpeed, spriteSet);
		}
	}

	protected OathDustParticle(ClientLevel world, double x, double y, double z, double vx, double vy, double vz, SpriteSet spriteSet) {
		super(world, x, y, z);
		this.spriteSet = spriteSet;
		this.m_107250_(0.4F, 0.4F);
		this.f_107663_ *= 2.8F;
		this.f_107225_ = 8;
		this.f_107226_ = -0.04F;
		this.f_107219_ = true;
		// Speeds are scaled by 0.4, so an input of 0.5 is stored as 0.2.
		this.f_107215_ = vx * 0.4;
		this.f_107216_ = vy * 0.4;
		this.f_107217_ = vz * 0.4;
		// A first sprite is chosen before any update runs.
		this.m_108339_(spriteSet);
	}

	public ParticleRenderType m_7556_() {
		return ParticleRenderType.f_107431_;
	}

	@Override
	public void m_5989_() {
		super.m_5989_();
		if (!this.f_107220_)
			this.m_108337_(spriteSet.m_5819_((this.f_107224_ / 2) % 5 + 1, 5));
	}
}

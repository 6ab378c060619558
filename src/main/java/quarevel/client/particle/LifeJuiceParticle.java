/*
 * Client-only particle made by a provider that holds one sprite set for all the particles it
 * creates. The constructor sets f_107226_ to a positive 0.1, sets f_107219_ to true, and keeps
 * half of the given speed. The tick override cycles four frames, four ticks each.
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
public class LifeJuiceParticle extends TextureSheetParticle {

	private final SpriteSet spriteSet;

	public static LifeJuiceParticleProvider provider(SpriteSet spriteSet) {
		return new LifeJuiceParticleProvider(spriteSet);
	}

	public static class LifeJuiceParticleProvider implements ParticleProvider<SimpleParticleType> {

		private final SpriteSet spriteSet;

		public LifeJuiceParticleProvider(SpriteSet spriteSet) {
			this.spriteSet = spriteSet;
		}

		@Override
		public Particle m_6966_(SimpleParticleType typeIn, ClientLevel worldIn, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
			return new LifeJuiceParticle(worldIn, x, y, z, xSpeed, ySpeed, zSpeed, spriteSet);
		}
	}

	protected LifeJuiceParticle(ClientLevel world, double x, double y, double z, double vx, double vy, double vz, SpriteSet spriteSet) {
		super(world, x, y, z);
		this.spriteSet = spriteSet;
		this.m_107250_(0.2F, 0.2F);
		// The inherited value is multiplied by 1.8, not replaced.
		this.f_107663_ *= 1.8F;
		this.f_107225_ = 14;
		this.f_107226_ = 0.1F;
		this.f_107219_ = true;
		// Speeds are halved, so an input of 0.4 is stored as 0.2.
		this.f_107215_ = vx * 0.5;
		this.f_107216_ = vy * 0.5;
		this.f_107217_ = vz * 0.5;
		this.m_108339_(spriteSet);
	}

	public ParticleRenderType m_7556_() {
		return ParticleRenderType.f_107431_;
	}

	@Override
	public void m_5989_() {
		super.m_5989_();
		// Frame = (age / 4) % 4 + 1. Ages 0 to 3 show frame 1, ages 12 to 15 show frame 4, and age
		// 16 goes back to frame 1.
		if (!this.f_107220_)
			this.m_108337_(spriteSet.m_5819_((this.f_107224_ / 4) % 4 + 1, 4));
	}
}

/*
 * Defines a client-only sprite particle and its factory. The static provider(SpriteSet) method
 * builds a WaterBoltParticleProvider, whose m_6966_ creates one WaterBoltParticle per spawn and
 * gives each of them that provider's SpriteSet. The constructor sets fixed field values and copies
 * the spawn speed, and each m_5989_ call then swaps the sprite to animate it.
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
public class WaterBoltParticle extends TextureSheetParticle {
    /**
     * Kept so that m_5989_ can pick a new frame from the same set on every tick, not only at
     * construction.
     */
    private final SpriteSet spriteSet;

    public static WaterBoltParticleProvider provider(SpriteSet spriteSet) {
        return new WaterBoltParticleProvider(spriteSet);
    }

    public static class WaterBoltParticleProvider implements ParticleProvider<SimpleParticleType> {
        private final SpriteSet spriteSet;

        public WaterBoltParticleProvider(SpriteSet spriteSet) {
            this.spriteSet = spriteSet;
        }

        /**
         * typeIn is not used; position and speed pass straight to the constructor.
         */
        public Particle m_6966_(SimpleParticleType typeIn, ClientLevel worldIn, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
            return new WaterBoltParticle(worldIn, x, y, z, xSpeed, ySpeed, zSpeed, this.spriteSet);
        }
    }

    protected WaterBoltParticle(ClientLevel world, double x, double y, double z, double vx, double vy, double vz, SpriteSet spriteSet) {
        super(world, x, y, z);
        this.spriteSet = spriteSet;
        m_107250_(0.2f, 0.2f);
        // Scales whatever f_107663_ holds after the lines above, so the result is three times that
        // value rather than a fixed number.
        this.f_107663_ *= 3.0f;
        this.f_107225_ = 10;
        this.f_107226_ = 0.2f;
        this.f_107219_ = true;
        // The 1D factor keeps the spawn speed as given; changing it on these three lines would
        // scale every spawn alike.
        this.f_107215_ = vx * 1D;
        this.f_107216_ = vy * 1D;
        this.f_107217_ = vz * 1D;
        m_108339_(spriteSet);
    }

    public ParticleRenderType m_7556_() {
        return ParticleRenderType.f_107430_;
    }

    public void m_5989_() {
        super.m_5989_();
        // The base step runs first, so this check sees f_107220_ as this tick leaves it. Worked
        // frame: f_107224_ 11 gives 11/2=5, 5%6=5, +1=6, the last frame; 12 gives 6%6=0, +1=1,
        // wrapping back.
        if (!this.f_107220_) {
            // cycle through the 6 sprite frames, advancing every 2 ticks
            m_108337_(this.spriteSet.m_5819_(this.f_107224_ / 2 % 6 + 1, 6));
        }
    }
}

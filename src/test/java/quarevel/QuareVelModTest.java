/*
 * Checks registration under the illusion_onslaught namespace and the timing of
 * QuareVelMod.queueServerWork. Registry lookups by id must return the same instances as the mod's
 * holders. The queue tests count runs with an AtomicInteger across ticks. Work queued inside
 * onServer runs on exactly the third tick and never again, while work queued straight from the
 * test thread never runs.
 */
package quarevel;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.util.concurrent.atomic.AtomicInteger;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.Test;
import quarevel.init.QuareVelModPaintings;
import quarevel.init.QuareVelModParticleTypes;
import quarevel.init.QuareVelModSounds;
import standin.Game;

class QuareVelModTest {
	@Test
	void loadingRegistersSoundsParticlesAndPaintingsUnderTheModId() {
		Game.start();
		assertSame(QuareVelModSounds.CHAOSBRINGER_DASHING.get(), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("illusion_onslaught", "chaosbringer.dashing")));
		// The sound's own location must equal the id it was registered under.
		assertEquals(new ResourceLocation("illusion_onslaught:chaosbringer.dashing"), QuareVelModSounds.CHAOSBRINGER_DASHING.get().m_11660_());
		assertSame(QuareVelModParticleTypes.LIGHTNING_SPARK.get(), ForgeRegistries.PARTICLE_TYPES.getValue(new ResourceLocation("illusion_onslaught", "lightning_spark")));
		assertSame(QuareVelModPaintings.ANCIENT_SORCER.get(), ForgeRegistries.PAINTING_VARIANTS.getValue(new ResourceLocation("illusion_onslaught", "ancient_sorcer")));
		// The painting's m_218908_ value is fixed at 48.
		assertEquals(48, QuareVelModPaintings.ANCIENT_SORCER.get().m_218908_());
	}

	@Test
	void queuedServerWorkRunsOnceOnTheThirdTickAfter() {
		Game game = Game.start();
		AtomicInteger runs = new AtomicInteger();
		game.onServer(() -> QuareVelMod.queueServerWork(3, runs::incrementAndGet));
		// With a delay of 3, two ticks leave the work pending and the third runs it. Five more
		// ticks then prove it runs only once.
		game.tick(2);
		assertEquals(0, runs.get());
		game.tick(1);
		assertEquals(1, runs.get());
		game.tick(5);
		assertEquals(1, runs.get());
	}

	@Test
	void workQueuedOffTheServerThreadIsDropped() {
		Game game = Game.start();
		AtomicInteger runs = new AtomicInteger();
		// Queued outside onServer; three ticks, more than the delay of 1, must still leave it
		// unrun.
		QuareVelMod.queueServerWork(1, runs::incrementAndGet);
		game.tick(3);
		assertEquals(0, runs.get());
	}
}

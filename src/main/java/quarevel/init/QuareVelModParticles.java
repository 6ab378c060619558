/*
 * Attaches a client-side provider to each of the seventeen particle types from
 * QuareVelModParticleTypes, on the mod bus and only on the client distribution. The
 * provider-registration event fires during client resource loading, after the registries are
 * filled, so get() on each RegistryObject returns the registered type. Each provider method
 * reference must have the shape registerSpriteSet expects: given the loaded sprite set, return a
 * provider that builds that particle. Since every type is a SimpleParticleType, swapping two
 * providers still compiles. It shows up only as wrong sprites or behaviour in game.
 */
package quarevel.init;

import quarevel.client.particle.ChaoticChargeParticle;
import quarevel.client.particle.CombustionbeamParticle;
import quarevel.client.particle.CultsmokeParticle;
import quarevel.client.particle.CursedSmokeParticle;
import quarevel.client.particle.FireSparkParticle;
import quarevel.client.particle.KnockbeamParticle;
import quarevel.client.particle.LifeJuiceParticle;
import quarevel.client.particle.LightningSparkParticle;
import quarevel.client.particle.OathDustParticle;
import quarevel.client.particle.OminousEyeParticle;
import quarevel.client.particle.RedOathDustParticle;
import quarevel.client.particle.ShadowsparkParticle;
import quarevel.client.particle.SmashedParticle;
import quarevel.client.particle.SpiritSparkParticle;
import quarevel.client.particle.TumoilShineParticle;
import quarevel.client.particle.WaterBoltParticle;
import quarevel.client.particle.WindbreezeParticle;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RegisterParticleProvidersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = {Dist.CLIENT})
public class QuareVelModParticles {
	// Handler for the provider event; the line count must match the declarations in
	// QuareVelModParticleTypes, currently seventeen each.
	@SubscribeEvent
	public static void registerParticles(RegisterParticleProvidersEvent event) {
		// registerSpriteSet loads the textures listed in the particle JSON named after the type's
		// key, then hands that sprite set to the provider. Each type from
		// QuareVelModParticleTypes needs exactly one line here. A type left out cannot be
		// created on the client.
		event.registerSpriteSet(QuareVelModParticleTypes.SPIRIT_SPARK.get(), SpiritSparkParticle::provider);
		// Each line pairs a type with the particle class of the matching name; keep that pairing
		// when adding or renaming types, because nothing checks it at compile time.
		event.registerSpriteSet(QuareVelModParticleTypes.FIRE_SPARK.get(), FireSparkParticle::provider);
		event.registerSpriteSet(QuareVelModParticleTypes.OMINOUS_EYE.get(), OminousEyeParticle::provider);
		event.registerSpriteSet(QuareVelModParticleTypes.CURSED_SMOKE.get(), CursedSmokeParticle::provider);
		event.registerSpriteSet(QuareVelModParticleTypes.CULTSMOKE.get(), CultsmokeParticle::provider);
		event.registerSpriteSet(QuareVelModParticleTypes.WINDBREEZE.get(), WindbreezeParticle::provider);
		event.registerSpriteSet(QuareVelModParticleTypes.LIFE_JUICE.get(), LifeJuiceParticle::provider);
		event.registerSpriteSet(QuareVelModParticleTypes.LIGHTNING_SPARK.get(), LightningSparkParticle::provider);
		event.registerSpriteSet(QuareVelModParticleTypes.COMBUSTIONBEAM.get(), CombustionbeamParticle::provider);
		event.registerSpriteSet(QuareVelModParticleTypes.SHADOWSPARK.get(), ShadowsparkParticle::provider);
		event.registerSpriteSet(QuareVelModParticleTypes.KNOCKBEAM.get(), KnockbeamParticle::provider);
		event.registerSpriteSet(QuareVelModParticleTypes.WATER_BOLT.get(), WaterBoltParticle::provider);
		event.registerSpriteSet(QuareVelModParticleTypes.CHAOTIC_CHARGE.get(), ChaoticChargeParticle::provider);
		event.registerSpriteSet(QuareVelModParticleTypes.OATH_DUST.get(), OathDustParticle::provider);
		event.registerSpriteSet(QuareVelModParticleTypes.RED_OATH_DUST.get(), RedOathDustParticle::provider);
		event.registerSpriteSet(QuareVelModParticleTypes.TUMOIL_SHINE.get(), TumoilShineParticle::provider);
		event.registerSpriteSet(QuareVelModParticleTypes.SMASHED.get(), SmashedParticle::provider);
	}
}

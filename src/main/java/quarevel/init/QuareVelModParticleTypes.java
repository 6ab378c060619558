/*
 * Declares seventeen simple particle types, which carry no data beyond the type itself, under the
 * illusion_onslaught namespace. Each type object is created when the particle-type registry fires.
 * The client-side provider file in QuareVelModParticles resolves every field here through get(),
 * so its seventeen lines mirror these seventeen declarations one for one.
 */
package quarevel.init;

import net.minecraft.core.particles.ParticleType;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class QuareVelModParticleTypes {
	/**
	 * Every type registered here needs a matching sprite-set provider in
	 * QuareVelModParticles and a particle JSON under the same key, or the client cannot
	 * create it.
	 */
	public static final DeferredRegister<ParticleType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.PARTICLE_TYPES, "illusion_onslaught");
	/**
	 * The boolean is the override-limiter flag: true makes the client spawn the particle even
	 * beyond 32 blocks from the camera and whatever the particle-quality setting. Eleven types
	 * here pass true.
	 */
	public static final RegistryObject<SimpleParticleType> SPIRIT_SPARK = REGISTRY.register("spirit_spark", () -> new SimpleParticleType(true));
	public static final RegistryObject<SimpleParticleType> FIRE_SPARK = REGISTRY.register("fire_spark", () -> new SimpleParticleType(true));
	public static final RegistryObject<SimpleParticleType> OMINOUS_EYE = REGISTRY.register("ominous_eye", () -> new SimpleParticleType(true));
	public static final RegistryObject<SimpleParticleType> CURSED_SMOKE = REGISTRY.register("cursed_smoke", () -> new SimpleParticleType(true));
	public static final RegistryObject<SimpleParticleType> CULTSMOKE = REGISTRY.register("cultsmoke", () -> new SimpleParticleType(true));
	/**
	 * The six types that pass false, this one included, are dropped at a distance and thinned out
	 * when players lower the particle setting.
	 */
	public static final RegistryObject<SimpleParticleType> WINDBREEZE = REGISTRY.register("windbreeze", () -> new SimpleParticleType(false));
	public static final RegistryObject<SimpleParticleType> LIFE_JUICE = REGISTRY.register("life_juice", () -> new SimpleParticleType(false));
	public static final RegistryObject<SimpleParticleType> LIGHTNING_SPARK = REGISTRY.register("lightning_spark", () -> new SimpleParticleType(true));
	public static final RegistryObject<SimpleParticleType> COMBUSTIONBEAM = REGISTRY.register("combustionbeam", () -> new SimpleParticleType(true));
	public static final RegistryObject<SimpleParticleType> SHADOWSPARK = REGISTRY.register("shadowspark", () -> new SimpleParticleType(false));
	public static final RegistryObject<SimpleParticleType> KNOCKBEAM = REGISTRY.register("knockbeam", () -> new SimpleParticleType(true));
	public static final RegistryObject<SimpleParticleType> WATER_BOLT = REGISTRY.register("water_bolt", () -> new SimpleParticleType(true));
	public static final RegistryObject<SimpleParticleType> CHAOTIC_CHARGE = REGISTRY.register("chaotic_charge", () -> new SimpleParticleType(false));
	public static final RegistryObject<SimpleParticleType> OATH_DUST = REGISTRY.register("oath_dust", () -> new SimpleParticleType(false));
	public static final RegistryObject<SimpleParticleType> RED_OATH_DUST = REGISTRY.register("red_oath_dust", () -> new SimpleParticleType(false));
	public static final RegistryObject<SimpleParticleType> TUMOIL_SHINE = REGISTRY.register("tumoil_shine", () -> new SimpleParticleType(true));
	public static final RegistryObject<SimpleParticleType> SMASHED = REGISTRY.register("smashed", () -> new SimpleParticleType(true));
}

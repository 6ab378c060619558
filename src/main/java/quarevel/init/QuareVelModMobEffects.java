/*
 * Registers five custom status effects under the illusion_onslaught namespace through a deferred
 * register, so each effect object is built only when the mob-effect registry fires. The register
 * has to be attached to the mod event bus; until that registration has run, these RegistryObject
 * fields hold no value for get() to return.
 */
package quarevel.init;

import quarevel.potion.ChaosOathMobEffect;
import quarevel.potion.ConfusedMobEffect;
import quarevel.potion.ElectricutedMobEffect;
import quarevel.potion.InstantmanaMobEffect;
import quarevel.potion.ShadowflamedMobEffect;

import net.minecraft.world.effect.MobEffect;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class QuareVelModMobEffects {
	public static final DeferredRegister<MobEffect> REGISTRY = DeferredRegister.create(ForgeRegistries.MOB_EFFECTS, "illusion_onslaught");
	/**
	 * CONFUSED is also read inside the potion suppliers in QuareVelModPotions, so renaming or
	 * removing it breaks both potions.
	 */
	public static final RegistryObject<MobEffect> CONFUSED = REGISTRY.register("confused", () -> new ConfusedMobEffect());
	public static final RegistryObject<MobEffect> INSTANTMANA = REGISTRY.register("instantmana", () -> new InstantmanaMobEffect());
	public static final RegistryObject<MobEffect> ELECTRICUTED = REGISTRY.register("electricuted", () -> new ElectricutedMobEffect());
	public static final RegistryObject<MobEffect> SHADOWFLAMED = REGISTRY.register("shadowflamed", () -> new ShadowflamedMobEffect());
	public static final RegistryObject<MobEffect> CHAOS_OATH = REGISTRY.register("chaos_oath", () -> new ChaosOathMobEffect());
}

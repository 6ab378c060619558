/*
 * Registers two potions that both apply the CONFUSED effect, differing only in how long it lasts.
 */
package quarevel.init;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.item.alchemy.Potion;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class QuareVelModPotions {
	public static final DeferredRegister<Potion> REGISTRY = DeferredRegister.create(ForgeRegistries.POTIONS, "illusion_onslaught");
	/**
	 * The MobEffectInstance arguments are duration in ticks, amplifier, ambient and visible: 300
	 * ticks at 20 per second is 15 seconds at level I. CONFUSION_2 uses 600 ticks, which is 30
	 * seconds.
	 */
	public static final RegistryObject<Potion> CONFUSION = REGISTRY.register("confusion",
			() -> new Potion(new MobEffectInstance(QuareVelModMobEffects.CONFUSED.get(), 300, 0, true, true)));
	public static final RegistryObject<Potion> CONFUSION_2 = REGISTRY.register("confusion_2",
			() -> new Potion(new MobEffectInstance(QuareVelModMobEffects.CONFUSED.get(), 600, 0, true, true)));
}

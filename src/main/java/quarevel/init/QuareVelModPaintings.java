/*
 * Registers three painting variants under the illusion_onslaught namespace through a deferred
 * register.
 */
package quarevel.init;

import net.minecraft.world.entity.decoration.PaintingVariant;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class QuareVelModPaintings {
	public static final DeferredRegister<PaintingVariant> REGISTRY = DeferredRegister.create(ForgeRegistries.PAINTING_VARIANTS, "illusion_onslaught");
	/**
	 * Arguments are width and height in pixels at 16 per block, so 32 by 16 is two blocks wide and
	 * one tall, and 48 by 32 is three by two.
	 */
	public static final RegistryObject<PaintingVariant> CHAOS = REGISTRY.register("chaos", () -> new PaintingVariant(32, 16));
	public static final RegistryObject<PaintingVariant> ANCIENT_SORCER = REGISTRY.register("ancient_sorcer", () -> new PaintingVariant(48, 32));
	public static final RegistryObject<PaintingVariant> SUMMONING = REGISTRY.register("summoning", () -> new PaintingVariant(32, 32));
}

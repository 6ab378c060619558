/*
 * Registers the alchemy table recipe serializer and recipe type with Forge when RegisterEvent
 * fires on the mod event bus, which the class-level subscriber annotation hooks up without any
 * explicit listener call.
 */
package quarevel.init;

import quarevel.jei_recipes.AlchemyTableRecipeRecipe;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegisterEvent;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class QuareVelModRecipeTypes {
	@SubscribeEvent
	public static void register(RegisterEvent event) {
		// RegisterEvent fires once per registry and register only acts when the key matches, so
		// each line takes effect on exactly one firing; the serializer's ID is already a full
		// ResourceLocation.
		event.register(ForgeRegistries.Keys.RECIPE_SERIALIZERS, AlchemyTableRecipeRecipe.Serializer.ID, () -> AlchemyTableRecipeRecipe.Serializer.INSTANCE);
		// The type's ID is a bare path, so the illusion_onslaught namespace is added here; the
		// supplier hands over the shared static INSTANCE.
		event.register(ForgeRegistries.Keys.RECIPE_TYPES, new ResourceLocation("illusion_onslaught", AlchemyTableRecipeRecipe.Type.ID), () -> AlchemyTableRecipeRecipe.Type.INSTANCE);
	}
}

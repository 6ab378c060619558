// Stand-in for Minecraft's RecipeManager: the recipes read from the data files (data/<namespace>/recipes) through the serializer registered under each file's "type"; a file that fails to read is reported and skipped, as the game does.
package net.minecraft.world.item.crafting;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

public class RecipeManager {
	private final Map<ResourceLocation, Recipe<?>> byName = new LinkedHashMap<>();

	/**
	 * Forge's load conditions in a file are not checked, so every file with a known type is read,
	 * and errors go to standard error, not the game's log.
	 */
	public void apply(Map<ResourceLocation, JsonElement> files) {
		files.forEach((id, json) -> {
			try {
				JsonObject object = json.getAsJsonObject();
				if (!object.has("type"))
					throw new JsonParseException("Missing type, expected to find a string");
				String type = object.get("type").getAsString();
				RecipeSerializer<?> serializer = ForgeRegistries.RECIPE_SERIALIZERS.getValue(new ResourceLocation(type));
				if (serializer == null)
					throw new JsonParseException("Invalid or unsupported recipe type '" + type + "'");
				byName.put(id, serializer.m_6729_(id, object));
			} catch (IllegalArgumentException | JsonParseException e) {
				System.err.println("Parsing error loading recipe " + id + ": " + e);
			}
		});
	}

	@SuppressWarnings("unchecked")
	public <T extends Recipe<?>> List<T> m_44013_(RecipeType<T> type) {
		List<T> recipes = new ArrayList<>();
		for (Recipe<?> recipe : byName.values())
			if (recipe.m_6671_() == type)
				recipes.add((T) recipe);
		return recipes;
	}

	public Collection<Recipe<?>> m_44051_() {
		return byName.values();
	}

	public void m_44024_(Iterable<Recipe<?>> recipes) {
		byName.clear();
		for (Recipe<?> recipe : recipes)
			byName.put(recipe.m_6423_(), recipe);
	}
}

// Stand-in for Minecraft's Ingredient: the item stacks that fit, read from JSON ({"item"} or {"tag"}, or a list of them) or from a buffer, and written back to one.
package net.minecraft.world.item.crafting;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSyntaxException;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.ForgeRegistries;

public class Ingredient {
	public static final Ingredient f_43901_ = new Ingredient(new ItemStack[0]);
	private final ItemStack[] items;

	private Ingredient(ItemStack[] items) {
		this.items = items;
	}

	public static Ingredient m_43927_(ItemStack... stacks) {
		return new Ingredient(Arrays.stream(stacks).filter(stack -> !stack.m_41619_()).toArray(ItemStack[]::new));
	}

	public static Ingredient m_43917_(JsonElement json) {
		if (json == null || json.isJsonNull())
			throw new JsonSyntaxException("Item cannot be null");
		List<ItemStack> stacks = new ArrayList<>();
		if (json.isJsonObject()) {
			addValue(json.getAsJsonObject(), stacks);
		} else if (json.isJsonArray()) {
			JsonArray array = json.getAsJsonArray();
			if (array.isEmpty())
				throw new JsonSyntaxException("Item array cannot be empty, at least one item must be defined");
			for (JsonElement element : array) {
				if (!element.isJsonObject())
					throw new JsonSyntaxException("Expected item to be object");
				addValue(element.getAsJsonObject(), stacks);
			}
		} else {
			throw new JsonSyntaxException("Expected item to be object or array of objects");
		}
		return new Ingredient(stacks.toArray(ItemStack[]::new));
	}

	private static void addValue(JsonObject json, List<ItemStack> stacks) {
		if (json.has("item") && json.has("tag"))
			throw new JsonSyntaxException("An ingredient entry is either a tag or an item, not both");
		if (json.has("item")) {
			stacks.add(new ItemStack(ShapedRecipe.m_151278_(json), 1));
		} else if (json.has("tag")) {
			// The tag is resolved while the JSON is read, so its items are fixed at that moment,
			// unlike Minecraft, which looks the tag up only when the ingredient is first used.
			TagKey<Item> tag = TagKey.m_203882_(ForgeRegistries.ITEMS.getRegistryKey(), new ResourceLocation(json.get("tag").getAsString()));
			ForgeRegistries.ITEMS.tags().getTag(tag).forEach(item -> stacks.add(new ItemStack(item, 1)));
		} else {
			throw new JsonSyntaxException("An ingredient entry needs either a tag or an item");
		}
	}

	public static Ingredient m_43940_(FriendlyByteBuf buffer) {
		ItemStack[] stacks = new ItemStack[buffer.m_130242_()];
		for (int i = 0; i < stacks.length; i++)
			stacks[i] = buffer.m_130267_();
		return new Ingredient(stacks);
	}

	public void m_43923_(FriendlyByteBuf buffer) {
		buffer.m_130130_(items.length);
		for (ItemStack stack : items)
			buffer.m_130055_(stack);
	}
}

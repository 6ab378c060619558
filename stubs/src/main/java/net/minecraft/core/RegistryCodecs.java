// Stand-in for Minecraft's RegistryCodecs: reads a list of a Forge registry's entries from JSON ("#tag", an id, or a list of ids) and writes it back as ids.
package net.minecraft.core;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.mojang.serialization.Codec;

import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraftforge.registries.ForgeRegistry;

public class RegistryCodecs {
	public static <E> Codec<HolderSet<E>> m_206277_(ResourceKey<? extends Registry<E>> registryKey) {
		ForgeRegistry<E> registry = ForgeRegistry.of(registryKey);
		return new Codec<>() {
			@Override
			public HolderSet<E> decode(JsonElement json) {
				List<Holder<E>> holders = new ArrayList<>();
				if (json.isJsonPrimitive() && json.getAsString().startsWith("#")) {
					registry.tags().getTag(TagKey.m_203882_(registryKey, new ResourceLocation(json.getAsString().substring(1)))).forEach(value -> holders.add(Holder.m_205709_(value)));
					return HolderSet.m_205800_(holders);
				}
				for (JsonElement element : json.isJsonArray() ? json.getAsJsonArray() : List.of(json)) {
					E value = registry.getValue(new ResourceLocation(element.getAsString()));
					if (value == null)
						throw new IllegalArgumentException("Unknown registry key in " + registryKey + ": " + element.getAsString());
					holders.add(Holder.m_205709_(value));
				}
				return HolderSet.m_205800_(holders);
			}

			@Override
			public JsonElement encode(HolderSet<E> set) {
				// A set decoded from "#tag" is written back here as its members' ids, where
				// Minecraft writes the tag itself.
				JsonArray array = new JsonArray();
				for (int i = 0; i < set.m_203632_(); i++)
					array.add(registry.getKey(set.m_203662_(i).m_203334_()).toString());
				return array;
			}
		};
	}
}

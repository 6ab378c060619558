// Stand-in for Forge's ForgeRegistry: one map from id to value per registry key, filled when the registry's event fires; tags read from the data files.
package net.minecraftforge.registries;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Stream;

import com.google.gson.JsonElement;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.packs.resources.ResourceManager;
import net.minecraftforge.registries.tags.ITag;
import net.minecraftforge.registries.tags.ITagManager;

public class ForgeRegistry<T> implements IForgeRegistry<T> {
	private static final Map<ResourceKey<?>, ForgeRegistry<?>> REGISTRIES = new LinkedHashMap<>();
	private final ResourceKey<Registry<T>> key;
	private final Map<ResourceLocation, T> values = new LinkedHashMap<>();
	private final Map<T, ResourceLocation> keys = new LinkedHashMap<>();
	private Map<ResourceLocation, JsonElement> tagFiles;

	private ForgeRegistry(ResourceKey<Registry<T>> key) {
		this.key = key;
	}

	@SuppressWarnings("unchecked")
	public static synchronized <T> ForgeRegistry<T> of(ResourceKey<? extends Registry<T>> key) {
		return (ForgeRegistry<T>) REGISTRIES.computeIfAbsent(key, k -> new ForgeRegistry<>((ResourceKey<Registry<T>>) key));
	}

	public static synchronized List<ForgeRegistry<?>> all() {
		return new ArrayList<>(REGISTRIES.values());
	}

	public void register(ResourceLocation id, T value) {
		if (values.containsKey(id))
			throw new IllegalStateException("Duplicate registration " + id + " in " + key.m_135782_());
		// The same value is accepted under a second id here, and getKey then answers the later id,
		// whereas Forge refuses an object registered twice under different names.
		values.put(id, value);
		keys.put(value, id);
	}

	@Override
	public ResourceKey<Registry<T>> getRegistryKey() {
		return key;
	}

	@Override
	public T getValue(ResourceLocation id) {
		return values.get(id);
	}

	@Override
	public ResourceLocation getKey(T value) {
		return keys.get(value);
	}

	@Override
	public Collection<T> getValues() {
		return values.values();
	}

	@Override
	public synchronized ITagManager<T> tags() {
		if (tagFiles == null) {
			ResourceLocation name = key.m_135782_();
			String path = name.m_135815_();
			String directory = name.m_135827_().equals("minecraft") ? (List.of("block", "item", "entity_type", "fluid", "game_event").contains(path) ? path + "s" : path) : name.m_135827_() + "/" + path;
			tagFiles = ResourceManager.scanDirectory("tags/" + directory);
		}
		return tag -> {
			Set<ResourceLocation> ids = members(tag.f_203868_(), new LinkedHashSet<>());
			return new ITag<>() {
				@Override
				public boolean contains(T value) {
					return ids.contains(ForgeRegistry.this.getKey(value));
				}

				@Override
				public Stream<T> stream() {
					return ids.stream().map(ForgeRegistry.this::getValue).filter(v -> v != null);
				}

				@Override
				public Iterator<T> iterator() {
					return stream().iterator();
				}
			};
		};
	}

	private Set<ResourceLocation> members(ResourceLocation tag, Set<ResourceLocation> seen) {
		Set<ResourceLocation> ids = new LinkedHashSet<>();
		JsonElement file = tagFiles.get(tag);
		if (file == null || !seen.add(tag))
			return ids;
		for (JsonElement entry : file.getAsJsonObject().getAsJsonArray("values")) {
			String id = entry.isJsonObject() ? entry.getAsJsonObject().get("id").getAsString() : entry.getAsString();
			if (id.startsWith("#"))
				ids.addAll(members(new ResourceLocation(id.substring(1)), seen));
			else
				ids.add(new ResourceLocation(id));
		}
		return ids;
	}
}

// Stand-in for Minecraft's MappedRegistry: entries registered by key, found again by key, or a failure naming the missing key.
package net.minecraft.core;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.resources.ResourceKey;

public class MappedRegistry<T> implements Registry<T> {
	private final ResourceKey<? extends Registry<T>> key;
	private final Map<ResourceKey<T>, Holder.Reference<T>> byKey = new LinkedHashMap<>();

	public MappedRegistry(ResourceKey<? extends Registry<T>> key) {
		this.key = key;
	}

	public Holder.Reference<T> m_255290_(ResourceKey<T> entryKey, T value) {
		// Registering here never fails because a registry is frozen, unlike Minecraft, which
		// throws once a registry has been frozen.
		if (byKey.containsKey(entryKey))
			throw new IllegalStateException("Adding duplicate key '" + entryKey + "' to registry");
		Holder.Reference<T> holder = new Holder.Reference<>(entryKey, value);
		byKey.put(entryKey, holder);
		return holder;
	}

	@Override
	public Holder.Reference<T> m_246971_(ResourceKey<T> entryKey) {
		Holder.Reference<T> holder = byKey.get(entryKey);
		if (holder == null)
			throw new IllegalStateException("Missing key in " + key + ": " + entryKey);
		return holder;
	}
}

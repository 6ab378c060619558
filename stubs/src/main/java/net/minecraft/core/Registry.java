// Stand-in for Minecraft's Registry: a look-up of holders by key; MappedRegistry is the one kept for data-driven entries.
package net.minecraft.core;

import net.minecraft.resources.ResourceKey;

public interface Registry<T> {
	Holder.Reference<T> m_246971_(ResourceKey<T> key);
}

// Stand-in for Forge's ITag: the values a tag holds.
package net.minecraftforge.registries.tags;

import java.util.stream.Stream;

import net.minecraft.tags.TagKey;

public interface ITag<V> extends Iterable<V> {
	TagKey<V> getKey();

	boolean contains(V value);

	Stream<V> stream();
}

// Stand-in for Forge's ITag: the values a tag holds.
package net.minecraftforge.registries.tags;

import java.util.stream.Stream;

public interface ITag<V> extends Iterable<V> {
	boolean contains(V value);

	Stream<V> stream();
}

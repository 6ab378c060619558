// Stand-in for Minecraft's HolderSet: a fixed list of registry entries (a tag's members are resolved when the set is read from data).
package net.minecraft.core;

import java.util.List;

public class HolderSet<T> {
	private final List<Holder<T>> contents;

	private HolderSet(List<Holder<T>> contents) {
		this.contents = contents;
	}

	public static <T> HolderSet<T> m_205800_(List<? extends Holder<T>> contents) {
		return new HolderSet<>(List.copyOf(contents));
	}

	public int m_203632_() {
		return contents.size();
	}

	public Holder<T> m_203662_(int index) {
		return contents.get(index);
	}
}

// Stand-in for Minecraft's MutableComponent: keeps its literal text or its translation key, for the stand-in's client to read.
package net.minecraft.network.chat;

import java.util.Objects;

import javax.annotation.Nullable;

public class MutableComponent implements Component {
	@Nullable
	private final String text;
	@Nullable
	private final String key;

	MutableComponent(@Nullable String text, @Nullable String key) {
		this.text = text;
		this.key = key;
	}

	@Override
	public boolean equals(Object other) {
		return other instanceof MutableComponent component && Objects.equals(text, component.text) && Objects.equals(key, component.key);
	}

	@Override
	public int hashCode() {
		return Objects.hash(text, key);
	}

	@Override
	public String toString() {
		return text != null ? "literal{" + text + "}" : "translation{" + key + "}";
	}
}

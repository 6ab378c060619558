// Stand-in for Minecraft's ResourceLocation: a checked namespace:path id and its codec.
package net.minecraft.resources;

import java.util.regex.Pattern;

import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;
import com.mojang.serialization.Codec;

public class ResourceLocation implements Comparable<ResourceLocation> {
	public static final Codec<ResourceLocation> f_135803_ = new Codec<>() {
		@Override
		public ResourceLocation decode(JsonElement json) {
			return new ResourceLocation(json.getAsString());
		}

		@Override
		public JsonElement encode(ResourceLocation value) {
			return new JsonPrimitive(value.toString());
		}
	};
	private static final Pattern NAMESPACE = Pattern.compile("[a-z0-9_.-]+");
	private static final Pattern PATH = Pattern.compile("[a-z0-9_.\\-/]+");
	private final String namespace;
	private final String path;

	public ResourceLocation(String namespace, String path) {
		if (!NAMESPACE.matcher(namespace).matches() || !PATH.matcher(path).matches())
			throw new IllegalArgumentException("Non [a-z0-9_.-] character in resource location: " + namespace + ":" + path);
		this.namespace = namespace;
		this.path = path;
	}

	public ResourceLocation(String id) {
		// ":stone" throws here, because the namespace is empty, where Minecraft reads it as
		// minecraft:stone.
		this(id.contains(":") ? id.substring(0, id.indexOf(':')) : "minecraft", id.substring(id.indexOf(':') + 1));
	}

	public String m_135815_() {
		return path;
	}

	public String m_135827_() {
		return namespace;
	}

	@Override
	public boolean equals(Object other) {
		return other instanceof ResourceLocation location && namespace.equals(location.namespace) && path.equals(location.path);
	}

	@Override
	public int hashCode() {
		return 31 * namespace.hashCode() + path.hashCode();
	}

	@Override
	public String toString() {
		return namespace + ":" + path;
	}

	@Override
	public int compareTo(ResourceLocation other) {
		// The whole string is compared here, so "a:z" sorts before "b:a", where Minecraft compares
		// paths first and puts it after.
		return toString().compareTo(other.toString());
	}
}

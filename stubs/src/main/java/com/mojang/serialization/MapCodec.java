// Stand-in for Mojang's DataFixerUpper MapCodec: one named field of a JSON object, with an optional fallback when it is absent.
package com.mojang.serialization;

import java.util.function.Function;

import com.google.gson.JsonObject;
import com.mojang.serialization.codecs.RecordCodecBuilder;

public class MapCodec<A> {
	private final String name;
	private final Codec<A> codec;
	private final A fallback;

	MapCodec(String name, Codec<A> codec, A fallback) {
		this.name = name;
		this.codec = codec;
		this.fallback = fallback;
	}

	public A decode(JsonObject json) {
		if (!json.has(name)) {
			if (fallback == null)
				throw new IllegalArgumentException("No key " + name + " in " + json);
			return fallback;
		}
		return codec.decode(json.get(name));
	}

	public void encode(A value, JsonObject json) {
		json.add(name, codec.encode(value));
	}

	public MapCodec<A> orElse(A value) {
		return new MapCodec<>(name, codec, value);
	}

	public <O> RecordCodecBuilder<O, A> forGetter(Function<O, A> getter) {
		return RecordCodecBuilder.of(getter, this);
	}
}

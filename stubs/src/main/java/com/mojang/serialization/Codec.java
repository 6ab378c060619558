// Stand-in for Mojang's DataFixerUpper Codec: decodes a value from JSON (gson) and encodes it back; no DynamicOps, no DataResult.
package com.mojang.serialization;

import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;

public interface Codec<A> {
	Codec<Boolean> BOOL = new Codec<>() {
		@Override
		public Boolean decode(JsonElement json) {
			if (!json.isJsonPrimitive() || !json.getAsJsonPrimitive().isBoolean())
				throw new IllegalArgumentException("Not a boolean: " + json);
			return json.getAsBoolean();
		}

		@Override
		public JsonElement encode(Boolean value) {
			return new JsonPrimitive(value);
		}
	};

	A decode(JsonElement json);

	JsonElement encode(A value);

	default MapCodec<A> fieldOf(String name) {
		return new MapCodec<>(name, this, null);
	}

	default MapCodec<A> optionalFieldOf(String name, A defaultValue) {
		return new MapCodec<>(name, this, defaultValue);
	}
}

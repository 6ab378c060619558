// Stand-in for Mojang's DataFixerUpper RecordCodecBuilder: builds a record's JSON codec from up to five named fields and its constructor.
package com.mojang.serialization.codecs;

import java.util.function.BiConsumer;
import java.util.function.Function;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.mojang.serialization.Codec;
import com.mojang.serialization.MapCodec;

public final class RecordCodecBuilder<O, F> {
	private final Function<JsonObject, F> decoder;
	private final BiConsumer<O, JsonObject> encoder;

	private RecordCodecBuilder(Function<JsonObject, F> decoder, BiConsumer<O, JsonObject> encoder) {
		this.decoder = decoder;
		this.encoder = encoder;
	}

	public static <O, F> RecordCodecBuilder<O, F> of(Function<O, F> getter, MapCodec<F> codec) {
		return new RecordCodecBuilder<>(codec::decode, (value, json) -> codec.encode(getter.apply(value), json));
	}

	public static <O> Codec<O> create(Function<Instance<O>, RecordCodecBuilder<O, O>> builder) {
		RecordCodecBuilder<O, O> record = builder.apply(new Instance<>());
		return new Codec<>() {
			@Override
			public O decode(JsonElement json) {
				// Non-object input or a bad field throws here, where the real codec returns an
				// error result instead.
				return record.decoder.apply(json.getAsJsonObject());
			}

			@Override
			public JsonElement encode(O value) {
				JsonObject json = new JsonObject();
				record.encoder.accept(value, json);
				return json;
			}
		};
	}

	public static final class Instance<O> {
		/**
		 * Only a five-field group exists here; the real Instance has group overloads for one up to
		 * sixteen fields.
		 */
		public <T1, T2, T3, T4, T5> P5<O, T1, T2, T3, T4, T5> group(RecordCodecBuilder<O, T1> t1, RecordCodecBuilder<O, T2> t2, RecordCodecBuilder<O, T3> t3, RecordCodecBuilder<O, T4> t4, RecordCodecBuilder<O, T5> t5) {
			return new P5<>(t1, t2, t3, t4, t5);
		}
	}

	public record P5<O, T1, T2, T3, T4, T5>(RecordCodecBuilder<O, T1> t1, RecordCodecBuilder<O, T2> t2, RecordCodecBuilder<O, T3> t3, RecordCodecBuilder<O, T4> t4, RecordCodecBuilder<O, T5> t5) {
		public RecordCodecBuilder<O, O> apply(Instance<O> instance, Function5<T1, T2, T3, T4, T5, O> function) {
			return new RecordCodecBuilder<>(json -> function.apply(t1.decoder.apply(json), t2.decoder.apply(json), t3.decoder.apply(json), t4.decoder.apply(json), t5.decoder.apply(json)), (value, json) -> {
				t1.encoder.accept(value, json);
				t2.encoder.accept(value, json);
				t3.encoder.accept(value, json);
				t4.encoder.accept(value, json);
				t5.encoder.accept(value, json);
			});
		}
	}

	public interface Function5<T1, T2, T3, T4, T5, R> {
		R apply(T1 t1, T2 t2, T3 t3, T4 t4, T5 t5);
	}
}

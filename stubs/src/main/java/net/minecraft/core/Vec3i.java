// Stand-in for Minecraft's Vec3i: three int coordinates and the codec the mod's feature config reads; no other maths.
package net.minecraft.core;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.mojang.serialization.Codec;

public class Vec3i implements Comparable<Vec3i> {
	public static final Vec3i f_123288_ = new Vec3i(0, 0, 0);
	private final int x;
	private final int y;
	private final int z;

	public Vec3i(int x, int y, int z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public static Codec<Vec3i> m_194650_(int maxAbsValue) {
		return new Codec<>() {
			@Override
			public Vec3i decode(JsonElement json) {
				JsonArray array = json.getAsJsonArray();
				// Minecraft's codec reports a bad list or an out-of-range value as a failed
				// DataResult; this one throws IllegalArgumentException, and it reads only a JSON
				// array.
				if (array.size() != 3)
					throw new IllegalArgumentException("Input is not a list of 3 elements");
				Vec3i vec = new Vec3i(array.get(0).getAsInt(), array.get(1).getAsInt(), array.get(2).getAsInt());
				if (Math.abs(vec.x) > maxAbsValue || Math.abs(vec.y) > maxAbsValue || Math.abs(vec.z) > maxAbsValue)
					throw new IllegalArgumentException("Position out of range, expected at most " + maxAbsValue + ": " + vec);
				return vec;
			}

			@Override
			public JsonElement encode(Vec3i vec) {
				JsonArray array = new JsonArray();
				array.add(vec.x);
				array.add(vec.y);
				array.add(vec.z);
				return array;
			}
		};
	}

	public int m_123341_() {
		return x;
	}

	public int m_123342_() {
		return y;
	}

	public int m_123343_() {
		return z;
	}

	@Override
	public boolean equals(Object other) {
		return other instanceof Vec3i vec && vec.x == x && vec.y == y && vec.z == z;
	}

	@Override
	public int hashCode() {
		return (y + z * 31) * 31 + x;
	}

	@Override
	public int compareTo(Vec3i other) {
		return y != other.y ? Integer.compare(y, other.y) : z != other.z ? Integer.compare(z, other.z) : Integer.compare(x, other.x);
	}

	@Override
	public String toString() {
		return getClass().getSimpleName() + "{x=" + x + ", y=" + y + ", z=" + z + "}";
	}
}

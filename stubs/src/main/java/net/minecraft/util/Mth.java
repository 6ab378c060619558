// Stand-in for Minecraft's Mth: the floor and random-range helpers the mod and the stand-in use.
package net.minecraft.util;

public class Mth {
	public static int m_14107_(double value) {
		int truncated = (int) value;
		return value < truncated ? truncated - 1 : truncated;
	}

	public static int m_216271_(RandomSource random, int min, int max) {
		return min >= max ? min : random.m_188503_(max - min + 1) + min;
	}

	public static double m_216263_(RandomSource random, double min, double max) {
		return min >= max ? min : random.m_188500_() * (max - min) + min;
	}
}

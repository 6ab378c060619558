// Stand-in for Minecraft's Direction: the six faces, named by the side parameter of Forge capabilities.
package net.minecraft.core;

public enum Direction {
	DOWN, UP, NORTH, SOUTH, WEST, EAST
}

// Stand-in for Minecraft's Direction: the type of the side parameter of Forge capabilities; no face is named.
package net.minecraft.core;

public enum Direction {
}

// Stand-in for Minecraft's SoundSource: the category a sound is played in.
package net.minecraft.sounds;

public enum SoundSource {
	BLOCKS, HOSTILE, NEUTRAL, PLAYERS
}

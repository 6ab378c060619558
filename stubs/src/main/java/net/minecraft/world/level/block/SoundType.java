// Stand-in for Minecraft's SoundType: a block's sound set; neither its sound events nor its volume and pitch are kept.
package net.minecraft.world.level.block;

public class SoundType {
	public static final SoundType f_56736_ = new SoundType(1.0F, 1.0F);
	public static final SoundType f_56742_ = new SoundType(1.0F, 1.0F);
	public static final SoundType f_56743_ = new SoundType(1.0F, 1.5F);

	public SoundType(float volume, float pitch) {
	}
}

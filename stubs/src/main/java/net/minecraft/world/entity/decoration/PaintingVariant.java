// Stand-in for Minecraft's PaintingVariant: its width in pixels.
package net.minecraft.world.entity.decoration;

public class PaintingVariant {
	private final int width;

	public PaintingVariant(int width, int height) {
		this.width = width;
	}

	public int m_218908_() {
		return width;
	}
}

// Stand-in for Minecraft's Window: the window's size and its size scaled by the automatic gui scale; no real window.
package com.mojang.blaze3d.platform;

public final class Window {
	private final int width;
	private final int height;
	private final int guiScale;

	public Window(int width, int height) {
		this.width = width;
		this.height = height;
		int scale = 1;
		while (scale < width && scale < height && width / (scale + 1) >= 320 && height / (scale + 1) >= 240)
			scale++;
		this.guiScale = scale;
	}

	public int m_85445_() {
		return (width + guiScale - 1) / guiScale;
	}

	public int m_85446_() {
		return (height + guiScale - 1) / guiScale;
	}
}

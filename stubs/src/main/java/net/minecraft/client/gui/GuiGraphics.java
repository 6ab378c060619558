// Stand-in for Minecraft's GuiGraphics: keeps the list of what a frame drew (textures, text, tooltips, at the positions given) instead of drawing it.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;

public class GuiGraphics {
	public record Blit(ResourceLocation texture, int x, int y, float u, float v, int width, int height, int textureWidth, int textureHeight) {
	}

	public record Text(Component text, int x, int y, int color) {
	}

	public record Tooltip(Component text, ItemStack stack, int x, int y) {
	}

	private final List<Object> drawn = new ArrayList<>();

	public List<Object> drawn() {
		return drawn;
	}

	public void m_280163_(ResourceLocation texture, int x, int y, float u, float v, int width, int height, int textureWidth, int textureHeight) {
		drawn.add(new Blit(texture, x, y, u, v, width, height, textureWidth, textureHeight));
	}

	/**
	 * The font and shadow flag are dropped and nothing is returned, while the real drawString
	 * returns the x just past the text.
	 */
	public void m_280614_(Font font, Component text, int x, int y, int color, boolean dropShadow) {
		drawn.add(new Text(text, x, y, color));
	}

	public void m_280557_(Font font, Component text, int mouseX, int mouseY) {
		drawn.add(new Tooltip(text, null, mouseX, mouseY));
	}

	public void m_280153_(Font font, ItemStack stack, int mouseX, int mouseY) {
		drawn.add(new Tooltip(null, stack, mouseX, mouseY));
	}
}

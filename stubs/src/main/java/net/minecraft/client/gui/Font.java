// Stand-in for Minecraft's Font: the font a screen draws its text with; no glyphs or metrics.
package net.minecraft.client.gui;

public class Font {
}

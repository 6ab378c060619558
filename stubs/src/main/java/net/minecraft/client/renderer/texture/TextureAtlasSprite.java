// Stand-in for Minecraft's TextureAtlasSprite: the type of a particle's sprite; no pixels.
package net.minecraft.client.renderer.texture;

public class TextureAtlasSprite {
}

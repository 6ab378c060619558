// Stand-in for Minecraft's Minecraft: the client's local player, its level, the open screen, the font and the window; the game loop is standin.Client's.
package net.minecraft.client;

import com.mojang.blaze3d.platform.Window;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.multiplayer.ClientPacketListener;
import net.minecraft.client.player.LocalPlayer;

import standin.Render;

public class Minecraft {
	private static final Minecraft instance = new Minecraft();
	public LocalPlayer f_91074_;
	public ClientLevel f_91073_;
	public Screen f_91080_;
	public final Font f_91062_ = new Font();
	private final Window window = new Window(854, 480);

	public static Minecraft m_91087_() {
		return instance;
	}

	public EntityModelSet m_167973_() {
		return Render.models();
	}

	public Window m_91268_() {
		return window;
	}

	public ClientPacketListener m_91403_() {
		return this.f_91074_ == null ? null : this.f_91074_.f_108617_;
	}

	/**
	 * Null just clears the screen here; the real method opens the title screen when there is no
	 * level, or the death screen for a dead player.
	 */
	public void m_91152_(Screen screen) {
		Screen old = this.f_91080_;
		if (old != null && screen != old)
			old.m_7861_();
		this.f_91080_ = screen;
		if (screen != null)
			screen.m_6575_(this, window.m_85445_(), window.m_85446_());
	}
}

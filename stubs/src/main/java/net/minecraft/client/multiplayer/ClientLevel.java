// Stand-in for Minecraft's ClientLevel: the client's copy of the level, whose recipes are those the connection received.
package net.minecraft.client.multiplayer;

import net.minecraft.core.RegistryAccess;
import net.minecraft.world.item.crafting.RecipeManager;
import net.minecraft.world.level.Level;

public class ClientLevel extends Level {
	private final ClientPacketListener connection;

	public ClientLevel(ClientPacketListener connection, RegistryAccess registryAccess) {
		super(registryAccess, true);
		this.connection = connection;
	}

	public RecipeManager m_7465_() {
		return connection.m_105141_();
	}
}

// Stand-in for Minecraft's ClientPacketListener: the client's end of the connection, the player list's entries by player id and the recipes the server sent.
package net.minecraft.client.multiplayer;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import javax.annotation.Nullable;

import net.minecraft.network.Connection;
import net.minecraft.world.item.crafting.RecipeManager;

public class ClientPacketListener {
	private final Connection connection;
	private final Map<UUID, PlayerInfo> playerInfoMap = new HashMap<>();
	private final RecipeManager recipeManager = new RecipeManager();

	public ClientPacketListener(Connection connection) {
		this.connection = connection;
	}

	public Connection m_104910_() {
		return connection;
	}

	@Nullable
	public PlayerInfo m_104949_(UUID id) {
		return playerInfoMap.get(id);
	}

	public Map<UUID, PlayerInfo> playerInfos() {
		return playerInfoMap;
	}

	public RecipeManager m_105141_() {
		return recipeManager;
	}
}

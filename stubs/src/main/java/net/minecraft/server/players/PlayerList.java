// Stand-in for Minecraft's PlayerList: the joined players and their advancement progress; placing a player connects it, adds it to its level and posts Forge's log-in event.
package net.minecraft.server.players;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.network.Connection;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.PlayerAdvancements;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.server.network.ServerGamePacketListenerImpl;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerEvent;

public class PlayerList {
	private final MinecraftServer server;
	private final List<ServerPlayer> players = new ArrayList<>();
	private final Map<ServerPlayer, PlayerAdvancements> advancements = new HashMap<>();

	public PlayerList(MinecraftServer server) {
		this.server = server;
	}

	public void m_11261_(Connection connection, ServerPlayer player) {
		connection.setPlayer(player);
		new ServerGamePacketListenerImpl(server, player);
		players.add(player);
		((ServerLevel) player.m_9236_()).m_8834_(player);
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(player));
	}

	public List<ServerPlayer> m_11314_() {
		return players;
	}

	public PlayerAdvancements m_11296_(ServerPlayer player) {
		return advancements.computeIfAbsent(player, PlayerAdvancements::new);
	}
}

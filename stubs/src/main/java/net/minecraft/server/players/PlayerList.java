// Stand-in for Minecraft's PlayerList: the joined players and their advancement progress; placing a player connects it, adds it to its level and posts Forge's log-in event; respawning puts a new player for the same one in its place and posts Forge's clone and respawn events.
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
import net.minecraft.world.entity.Entity;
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

	public ServerPlayer m_11236_(ServerPlayer player, boolean keepEverything) {
		players.remove(player);
		((ServerLevel) player.m_9236_()).m_143261_(player, Entity.RemovalReason.DISCARDED);
		ServerPlayer respawned = new ServerPlayer(server, (ServerLevel) player.m_9236_());
		respawned.m_20084_(player.m_20148_());
		if (Connection.current() != null && Connection.current().player() == player)
			Connection.current().setPlayer(respawned);
		new ServerGamePacketListenerImpl(server, respawned);
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.Clone(respawned, player, !keepEverything));
		players.add(respawned);
		((ServerLevel) respawned.m_9236_()).m_8834_(respawned);
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerRespawnEvent(respawned, keepEverything));
		return respawned;
	}

	public List<ServerPlayer> m_11314_() {
		return players;
	}

	public PlayerAdvancements m_11296_(ServerPlayer player) {
		return advancements.computeIfAbsent(player, PlayerAdvancements::new);
	}
}

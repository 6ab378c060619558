// Stand-in for Minecraft's ServerGamePacketListenerImpl: a joined player's connection; teleports the player and keeps the chat and action-bar messages sent to it, in order, for the stand-in's client to read.
package net.minecraft.server.network;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;

public class ServerGamePacketListenerImpl {
	public final ServerPlayer f_9743_;
	public final List<Component> chat = Collections.synchronizedList(new ArrayList<>());
	public final List<Component> actionBar = Collections.synchronizedList(new ArrayList<>());

	public ServerGamePacketListenerImpl(MinecraftServer server, ServerPlayer player) {
		f_9743_ = player;
		player.f_8906_ = this;
	}

	public void m_9774_(double x, double y, double z, float yRot, float xRot) {
		f_9743_.m_19890_(x, y, z, yRot, xRot);
	}
}

// Stand-in for Minecraft's Connection: the one in-process connection of single player, from the local client to its server player; the threads each end's work runs on, and the menu screens the server opened for the client to build.
package net.minecraft.network;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executor;

import javax.annotation.Nullable;

import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.inventory.MenuType;

public class Connection {
	public record OpenScreen(MenuType<?> type, int containerId, Component title, FriendlyByteBuf data) {
	}

	private static volatile Connection current;
	private ServerPlayer player;
	private final Executor serverThread;
	private final Executor clientThread;
	public final List<OpenScreen> openedScreens = Collections.synchronizedList(new ArrayList<>());

	public Connection(Executor serverThread, Executor clientThread) {
		this.serverThread = serverThread;
		this.clientThread = clientThread;
		current = this;
	}

	@Nullable
	public static Connection current() {
		return current;
	}

	public void setPlayer(ServerPlayer player) {
		this.player = player;
	}

	@Nullable
	public ServerPlayer player() {
		return player;
	}

	public Executor serverThread() {
		return serverThread;
	}

	public Executor clientThread() {
		return clientThread;
	}
}

// Stand-in for Minecraft's LocalPlayer: the client's player and its connection; its game mode is the player list's; closing its menu closes it on the server too.
package net.minecraft.client.player;

import com.mojang.authlib.GameProfile;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.multiplayer.ClientPacketListener;
import net.minecraft.client.multiplayer.PlayerInfo;
import net.minecraft.core.BlockPos;
import net.minecraft.network.Connection;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.GameType;

public class LocalPlayer extends Player {
	public final ClientPacketListener f_108617_;

	public LocalPlayer(ClientLevel level, ClientPacketListener connection, GameProfile profile) {
		super(level, new BlockPos(0, 0, 0), 0.0F, profile);
		this.f_108617_ = connection;
	}

	@Override
	public void m_6915_() {
		Connection connection = this.f_108617_.m_104910_();
		// No close packet is sent; the server player's menu is closed directly on the server
		// thread, while Minecraft sends a container-close packet with the menu id.
		connection.serverThread().execute(() -> connection.player().m_6915_());
		this.m_108763_();
	}

	public void m_108763_() {
		super.m_6915_();
		Minecraft.m_91087_().m_91152_(null);
	}

	protected PlayerInfo m_108558_() {
		return this.f_108617_.m_104949_(this.m_20148_());
	}

	@Override
	public boolean m_7500_() {
		PlayerInfo info = this.m_108558_();
		return info != null && info.m_105325_() == GameType.CREATIVE;
	}

	@Override
	public boolean m_5833_() {
		PlayerInfo info = this.m_108558_();
		return info != null && info.m_105325_() == GameType.SPECTATOR;
	}
}

// Stand-in for Forge's PacketDistributor: the targets a server message goes to (one player or the players in a dimension).
package net.minecraftforge.network;

import java.util.List;
import java.util.function.Function;
import java.util.function.Supplier;

import net.minecraft.network.Connection;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.Level;

public class PacketDistributor<T> {
	public static final PacketDistributor<ServerPlayer> PLAYER = new PacketDistributor<>(player -> List.of(player.get()));
	public static final PacketDistributor<ResourceKey<Level>> DIMENSION = new PacketDistributor<>(dimension -> players().stream().filter(player -> player.m_9236_().m_46472_() == dimension.get()).toList());

	private final Function<Supplier<T>, List<ServerPlayer>> targets;

	private PacketDistributor(Function<Supplier<T>, List<ServerPlayer>> targets) {
		this.targets = targets;
	}

	/**
	 * Players come from the current connection's server, so DIMENSION reaches nobody without a
	 * connected player, whereas Forge reads the running server's player list.
	 */
	private static List<ServerPlayer> players() {
		Connection connection = Connection.current();
		return connection == null || connection.player() == null ? List.of() : connection.player().f_8924_.m_6846_().m_11314_();
	}

	public PacketTarget with(Supplier<T> input) {
		return new PacketTarget(targets.apply(input));
	}

	public static class PacketTarget {
		private final List<ServerPlayer> players;

		PacketTarget(List<ServerPlayer> players) {
			this.players = players;
		}

		public boolean contains(ServerPlayer player) {
			return players.contains(player);
		}
	}
}

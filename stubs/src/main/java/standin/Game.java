// The stand-in's game: the loaded mod, a server with one level and a joined player, whose ticks and actions run on the server thread.
package standin;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.annotation.Nullable;

import net.minecraft.network.Connection;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.util.thread.SidedThreadGroups;
import net.minecraftforge.registries.ForgeRegistries;

public class Game {
	private final ExecutorService serverThread = Executors.newSingleThreadExecutor(r -> {
		Thread thread = new Thread(SidedThreadGroups.SERVER, r, "Server thread");
		thread.setDaemon(true);
		return thread;
	});
	public final Connection connection = new Connection(serverThread::execute, Runnable::run);
	public final MinecraftServer server;
	public final ServerLevel level;
	public final ServerPlayer player;
	/** The client side, whose level and local player exist before the server's first messages reach them. */
	public final Client client;

	private Game() {
		server = onServer(MinecraftServer::new);
		level = server.m_129783_();
		player = onServer(() -> new ServerPlayer(server, level));
		client = new Client(this);
		onServer(() -> server.m_6846_().m_11261_(connection, player));
	}

	/** Loads the mod (once per run), starts a new server and joins a player to its level. */
	public static Game start() {
		Loader.load(Dist.CLIENT);
		return new Game();
	}

	/** Runs `ticks` server ticks, one after another, on the server thread. */
	public void tick(int ticks) {
		onServer(() -> {
			for (int i = 0; i < ticks; i++)
				server.m_5705_(() -> true);
		});
	}

	/** Summons the entity type registered under `id` at a position, as the summon command does. */
	public Entity summon(String id, double x, double y, double z) {
		return summon(id, x, y, z, null);
	}

	/** Summons a projectile (or any entity, with a null owner) whose owner is `owner`. */
	public Entity summon(String id, double x, double y, double z, @Nullable Entity owner) {
		return onServer(() -> {
			EntityType<?> type = ForgeRegistries.ENTITY_TYPES.getValue(new ResourceLocation(id));
			if (type == null)
				throw new IllegalArgumentException("No entity type registered as " + id);
			Entity entity = type.m_20615_(level);
			entity.m_7678_(x, y, z, entity.m_146908_(), entity.m_146909_());
			if (owner != null)
				((Projectile) entity).m_5602_(owner);
			if (entity instanceof Mob mob)
				mob.m_6518_(level, new DifficultyInstance(), MobSpawnType.COMMAND, null, null);
			level.m_7967_(entity);
			return entity;
		});
	}

	/** The particle sends the level has made so far, in order. */
	public List<ServerLevel.ParticleSend> particles() {
		synchronized (level.sentParticles) {
			return new ArrayList<>(level.sentParticles);
		}
	}

	/** The sounds the level has played so far, in order. */
	public List<ServerLevel.SoundPlay> sounds() {
		synchronized (level.playedSounds) {
			return new ArrayList<>(level.playedSounds);
		}
	}

	public void onServer(Runnable action) {
		onServer(() -> {
			action.run();
			return null;
		});
	}

	public <T> T onServer(Callable<T> action) {
		try {
			return serverThread.submit(action).get();
		} catch (ExecutionException e) {
			if (e.getCause() instanceof RuntimeException runtime)
				throw runtime;
			if (e.getCause() instanceof Error error)
				throw error;
			throw new IllegalStateException(e.getCause());
		} catch (InterruptedException e) {
			Thread.currentThread().interrupt();
			throw new IllegalStateException(e);
		}
	}
}

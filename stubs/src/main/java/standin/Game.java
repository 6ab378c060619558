// The stand-in's game: the loaded mod and a server whose ticks and actions run on the server thread.
package standin;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import net.minecraft.server.MinecraftServer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.util.thread.SidedThreadGroups;

public class Game {
	public final MinecraftServer server;
	private final ExecutorService serverThread = Executors.newSingleThreadExecutor(r -> {
		Thread thread = new Thread(SidedThreadGroups.SERVER, r, "Server thread");
		thread.setDaemon(true);
		return thread;
	});

	private Game() {
		server = new MinecraftServer();
	}

	/** Loads the mod (once per run) and starts a new server. */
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

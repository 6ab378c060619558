// Stand-in for Forge's NetworkEvent: the context a message is handled with: its direction, the sending server player (null on the client), the thread enqueued work runs on (a failing task is reported, as the game logs it); the handled flag is not kept.
package net.minecraftforge.network;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Executor;

import javax.annotation.Nullable;

import net.minecraft.server.level.ServerPlayer;

public class NetworkEvent {
	public static class Context {
		private final NetworkDirection direction;
		@Nullable
		private final ServerPlayer sender;
		private final Executor executor;

		public Context(NetworkDirection direction, @Nullable ServerPlayer sender, Executor executor) {
			this.direction = direction;
			this.sender = sender;
			this.executor = executor;
		}

		public NetworkDirection getDirection() {
			return direction;
		}

		@Nullable
		public ServerPlayer getSender() {
			return sender;
		}

		public CompletableFuture<Void> enqueueWork(Runnable work) {
			return CompletableFuture.runAsync(work, executor).whenComplete((result, error) -> {
				if (error != null)
					new IllegalStateException("Error executing task", error).printStackTrace();
			});
		}

		public void setPacketHandled(boolean packetHandled) {
		}
	}
}

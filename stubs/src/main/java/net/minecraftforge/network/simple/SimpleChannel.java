// Stand-in for Forge's SimpleChannel: keeps each registered message's codec and handler by its index, and delivers in-process: a message is encoded into a buffer, decoded from it again and handled with the receiving end's context, as after a network round trip.
package net.minecraftforge.network.simple;

import java.util.HashMap;
import java.util.Map;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;

import io.netty.buffer.Unpooled;
import net.minecraft.network.Connection;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.network.NetworkDirection;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.PacketDistributor;

public class SimpleChannel {
	private record Codec<M>(int index, BiConsumer<M, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, M> decoder, BiConsumer<M, Supplier<NetworkEvent.Context>> handler) {
	}

	private final ResourceLocation name;
	private final Map<Class<?>, Codec<?>> codecs = new HashMap<>();

	public SimpleChannel(ResourceLocation name) {
		this.name = name;
	}

	public <M> void registerMessage(int index, Class<M> messageType, BiConsumer<M, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, M> decoder, BiConsumer<M, Supplier<NetworkEvent.Context>> messageConsumer) {
		for (Codec<?> codec : codecs.values())
			if (codec.index() == index)
				throw new IllegalArgumentException("Duplicate message index " + index + " on " + name);
		codecs.put(messageType, new Codec<>(index, encoder, decoder, messageConsumer));
	}

	public <M> void sendToServer(M message) {
		Connection connection = Connection.current();
		if (connection != null && connection.player() != null)
			deliver(message, new NetworkEvent.Context(NetworkDirection.PLAY_TO_SERVER, connection.player(), connection.serverThread()));
	}

	public <M> void send(PacketDistributor.PacketTarget target, M message) {
		Connection connection = Connection.current();
		if (connection != null && target.contains(connection.player()))
			deliver(message, new NetworkEvent.Context(NetworkDirection.PLAY_TO_CLIENT, null, connection.clientThread()));
	}

	@SuppressWarnings("unchecked")
	private <M> void deliver(M message, NetworkEvent.Context context) {
		Codec<M> codec = (Codec<M>) codecs.get(message.getClass());
		if (codec == null)
			throw new IllegalArgumentException("Invalid message " + message.getClass().getName() + " on " + name);
		FriendlyByteBuf buffer = new FriendlyByteBuf(Unpooled.buffer());
		codec.encoder().accept(message, buffer);
		// Decoding and the handler run at once on the sending thread, before the send returns,
		// whereas Forge handles a message later on the receiving side's network thread.
		codec.handler().accept(codec.decoder().apply(buffer), () -> context);
	}
}

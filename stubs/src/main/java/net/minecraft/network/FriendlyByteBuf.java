// Stand-in for Minecraft's FriendlyByteBuf: a netty ByteBuf that messages are written into and read back from.
package net.minecraft.network;

import io.netty.buffer.ByteBuf;

public class FriendlyByteBuf {
	private final ByteBuf source;

	public FriendlyByteBuf(ByteBuf source) {
		this.source = source;
	}
}

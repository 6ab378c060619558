// Stand-in for Forge's NetworkEvent: the context a message is handled with.
package net.minecraftforge.network;

public class NetworkEvent {
	public static class Context {
	}
}

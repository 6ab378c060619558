// Stand-in for Forge's PlayMessages: the spawn-entity message type that client entity factories take; no network, so none is ever sent.
package net.minecraftforge.network;

public class PlayMessages {
	public static class SpawnEntity {
	}
}

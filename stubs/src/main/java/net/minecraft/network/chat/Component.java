// Stand-in for Minecraft's Component: text or a translation key.
package net.minecraft.network.chat;

public interface Component {
}

// Stand-in for Minecraft's ServerPlayer: the server's joined player, game mode and advancements.
package net.minecraft.server.level;

import net.minecraft.world.entity.player.Player;

public class ServerPlayer extends Player {
}

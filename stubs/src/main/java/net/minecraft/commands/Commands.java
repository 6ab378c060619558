// Stand-in for Minecraft's Commands: runs the two commands the mod sends, "tellraw <targets> <json>" and "title <targets> actionbar <json>", for the targets @a, @p and @s, with text or translate components; any other command does nothing and counts 0, as an unknown command does.
package net.minecraft.commands;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;

public class Commands {
	public int m_230957_(CommandSourceStack source, String command) {
		String[] parts = (command.startsWith("/") ? command.substring(1) : command).split(" ", 3);
		if (parts.length < 3 || !source.m_6761_(2))
			return 0;
		boolean tellraw = parts[0].equals("tellraw");
		String[] title = parts[2].split(" ", 2);
		if (!tellraw && !(parts[0].equals("title") && title.length == 2 && title[0].equals("actionbar")))
			return 0;
		Component message = component(JsonParser.parseString(tellraw ? parts[2] : title[1]));
		List<ServerPlayer> targets = targets(source, parts[1]);
		for (ServerPlayer player : targets)
			(tellraw ? player.f_8906_.chat : player.f_8906_.actionBar).add(message);
		return targets.size();
	}

	private static List<ServerPlayer> targets(CommandSourceStack source, String selector) {
		List<ServerPlayer> players = new ArrayList<>(source.m_81377_().m_6846_().m_11314_());
		switch (selector) {
		case "@a":
			return players;
		case "@p":
			players.removeIf(player -> player.m_9236_() != source.m_81372_() || player.m_213877_());
			players.sort(Comparator.comparingDouble(player -> player.m_20238_(source.m_81371_())));
			return players.isEmpty() ? players : List.of(players.get(0));
		case "@s":
			return source.m_81373_() instanceof ServerPlayer player ? List.of(player) : List.of();
		default:
			return List.of();
		}
	}

	private static Component component(JsonElement json) {
		if (json.isJsonPrimitive())
			return Component.m_237113_(json.getAsString());
		JsonObject object = json.getAsJsonObject();
		return object.has("translate") ? Component.m_237115_(object.get("translate").getAsString()) : Component.m_237113_(object.get("text").getAsString());
	}
}

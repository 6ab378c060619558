// Stand-in for Minecraft's ServerAdvancementManager: the advancements read from the data files (data/<namespace>/advancements), by id.
package net.minecraft.server;

import java.util.LinkedHashMap;
import java.util.Map;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import net.minecraft.advancements.Advancement;
import net.minecraft.resources.ResourceLocation;

public class ServerAdvancementManager {
	private final Map<ResourceLocation, Advancement> advancements = new LinkedHashMap<>();

	/**
	 * Reads only criteria and requirements, ignoring parent, display and rewards, and never checks
	 * requirement names against the criteria, which the game rejects as unknown.
	 */
	void apply(Map<ResourceLocation, JsonElement> files) {
		files.forEach((id, json) -> {
			JsonObject object = json.getAsJsonObject();
			java.util.Set<String> criteria = object.getAsJsonObject("criteria").keySet();
			String[][] requirements;
			if (object.has("requirements")) {
				JsonArray groups = object.getAsJsonArray("requirements");
				requirements = new String[groups.size()][];
				for (int i = 0; i < groups.size(); i++) {
					JsonArray group = groups.get(i).getAsJsonArray();
					requirements[i] = new String[group.size()];
					for (int j = 0; j < group.size(); j++)
						requirements[i][j] = group.get(j).getAsString();
				}
			} else {
				requirements = criteria.stream().map(name -> new String[] {name}).toArray(String[][]::new);
			}
			advancements.put(id, new Advancement(id, criteria, requirements));
		});
	}

	public Advancement m_136041_(ResourceLocation id) {
		return advancements.get(id);
	}
}

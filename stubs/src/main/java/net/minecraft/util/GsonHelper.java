// Stand-in for Minecraft's GsonHelper: reads a required member of a JSON object as an object or an array.
package net.minecraft.util;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonSyntaxException;

public class GsonHelper {
	public static JsonObject m_13930_(JsonObject json, String member) {
		if (!json.has(member))
			throw new JsonSyntaxException("Missing " + member + ", expected to find a JsonObject");
		// The message shows the member's JSON text, where the game names its kind instead.
		if (!json.get(member).isJsonObject())
			throw new JsonSyntaxException("Expected " + member + " to be a JsonObject, was " + json.get(member));
		return json.getAsJsonObject(member);
	}

	public static JsonArray m_13933_(JsonObject json, String member) {
		if (!json.has(member))
			throw new JsonSyntaxException("Missing " + member + ", expected to find a JsonArray");
		if (!json.get(member).isJsonArray())
			throw new JsonSyntaxException("Expected " + member + " to be a JsonArray, was " + json.get(member));
		return json.getAsJsonArray(member);
	}
}

// Stand-in for Minecraft's KeyMapping: its key and pending clicks, found by key as the keyboard handler finds it; the down state is not kept; no options or conflicts.
package net.minecraft.client;

import java.util.HashMap;
import java.util.Map;

import com.mojang.blaze3d.platform.InputConstants;

public class KeyMapping {
	private static final Map<InputConstants.Key, KeyMapping> MAP = new HashMap<>();
	private int clickCount;

	public KeyMapping(String name, int keyCode, String category) {
		MAP.put(InputConstants.m_84827_(keyCode, -1), this);
	}

	public static void m_90835_(InputConstants.Key key) {
		KeyMapping mapping = MAP.get(key);
		if (mapping != null)
			++mapping.clickCount;
	}

	public static void m_90837_(InputConstants.Key key, boolean down) {
		KeyMapping mapping = MAP.get(key);
		if (mapping != null)
			mapping.m_7249_(down);
	}

	public boolean m_90859_() {
		if (this.clickCount == 0)
			return false;
		--this.clickCount;
		return true;
	}

	public void m_7249_(boolean down) {
	}
}

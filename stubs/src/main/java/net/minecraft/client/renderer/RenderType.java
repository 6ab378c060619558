// Stand-in for Minecraft's RenderType: one shared type per kind and texture, as the game memoizes them; no shader state.
package net.minecraft.client.renderer;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import net.minecraft.resources.ResourceLocation;

public class RenderType {
	private static final Map<String, RenderType> TYPES = new ConcurrentHashMap<>();
	private final String name;

	private RenderType(String name) {
		this.name = name;
	}

	private static RenderType of(String kind, ResourceLocation texture) {
		return TYPES.computeIfAbsent(kind + "[" + texture + "]", RenderType::new);
	}

	public static RenderType m_110446_(ResourceLocation texture) {
		return of("entity_cutout", texture);
	}

	public static RenderType m_110458_(ResourceLocation texture) {
		return of("entity_cutout_no_cull", texture);
	}

	@Override
	public String toString() {
		return name;
	}
}

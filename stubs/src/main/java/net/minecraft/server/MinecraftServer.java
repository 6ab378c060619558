// Stand-in for Minecraft's MinecraftServer: one level, the player list, the damage types, recipes and advancements read from the data files, the commands; each tick posts START, ticks the level, posts END.
package net.minecraft.server;

import java.util.List;
import java.util.function.BooleanSupplier;

import com.google.gson.JsonObject;

import net.minecraft.commands.Commands;
import net.minecraft.core.MappedRegistry;
import net.minecraft.core.RegistryAccess;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.packs.resources.ResourceManager;
import net.minecraft.server.players.PlayerList;
import net.minecraft.world.damagesource.DamageType;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.item.crafting.RecipeManager;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;

public class MinecraftServer {
	private int tickCount;
	private final RegistryAccess registryAccess = new RegistryAccess();
	private final RecipeManager recipeManager = new RecipeManager();
	private final ServerAdvancementManager advancements = new ServerAdvancementManager();
	private final Commands commands = new Commands();
	private final PlayerList playerList = new PlayerList(this);
	private final ServerLevel overworld;

	public MinecraftServer() {
		MappedRegistry<DamageType> damageTypes = new MappedRegistry<>(Registries.f_268580_);
		DamageTypes.m_268957_(damageTypes);
		ResourceManager.scanDirectory("damage_type").forEach((id, json) -> {
			JsonObject type = json.getAsJsonObject();
			damageTypes.m_255290_(ResourceKey.m_135785_(Registries.f_268580_, id), new DamageType(type.get("message_id").getAsString(), type.get("exhaustion").getAsFloat()));
		});
		registryAccess.add(Registries.f_268580_, damageTypes);
		recipeManager.apply(ResourceManager.scanDirectory("recipes"));
		advancements.apply(ResourceManager.scanDirectory("advancements"));
		overworld = new ServerLevel(this);
	}

	public void m_5705_(BooleanSupplier hasTimeLeft) {
		tickCount++;
		MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.START, this));
		m_5703_(hasTimeLeft);
		MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.END, this));
	}

	/**
	 * Only levels tick here; Minecraft's tickChildren also runs command functions, the network
	 * connection and the player list.
	 */
	public void m_5703_(BooleanSupplier hasTimeLeft) {
		for (ServerLevel level : m_129785_())
			level.m_8793_(hasTimeLeft);
	}

	public int m_129921_() {
		return tickCount;
	}

	public ServerLevel m_129783_() {
		return overworld;
	}

	public Iterable<ServerLevel> m_129785_() {
		// Only the overworld is returned, where Minecraft's server also has the nether and the
		// end.
		return List.of(overworld);
	}

	public PlayerList m_6846_() {
		return playerList;
	}

	public ServerAdvancementManager m_129889_() {
		return advancements;
	}

	public Commands m_129892_() {
		return commands;
	}

	public RecipeManager m_129894_() {
		return recipeManager;
	}

	public RegistryAccess m_206579_() {
		return registryAccess;
	}
}

// The stand-in's mod loader: registers the game's own entries the mod looks up, loads the mod's package as Forge would and fires the registry and setup events.
package standin;

import java.io.IOException;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.packs.resources.ResourceManager;
import net.minecraft.sounds.SoundEvent;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.ForgeHooks;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.RegisterCapabilitiesEvent;
import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistry;
import net.minecraftforge.registries.RegisterEvent;

public class Loader {
	public static final String MOD_PACKAGE = "quarevel";
	/** The game's own sound events that the mod looks up by id; the game registers them before any mod. */
	private static final List<String> GAME_SOUNDS = List.of("block.fire.extinguish", "block.glass.break", "entity.generic.explode", "entity.generic.splash", "entity.illusioner.ambient", "entity.illusioner.cast_spell", "item.armor.equip_leather", "item.armor.equip_netherite", "item.shield.break", "particle.soul_escape");
	private static Object mod;
	private static IEventBus modBus;

	/** Loads the mod once per run, as the physical side `dist`; later calls answer the same mod. */
	@SuppressWarnings("unchecked")
	public static synchronized Object load(Dist dist) {
		if (mod != null)
			return mod;
		try {
			Class.forName(ForgeRegistries.class.getName(), true, Loader.class.getClassLoader());
			for (String id : GAME_SOUNDS)
				((ForgeRegistry<SoundEvent>) ForgeRegistries.SOUND_EVENTS).register(new ResourceLocation(id), SoundEvent.m_262824_(new ResourceLocation(id)));
			modBus = new EventBus();
			new FMLJavaModLoadingContext(modBus);
			Class<?> modClass = null;
			List<Class<?>> types = scan(MOD_PACKAGE);
			for (Class<?> type : types) {
				// The last @Mod class found wins, where Forge makes a mod for each one.
				if (type.isAnnotationPresent(Mod.class))
					modClass = type;
				Mod.EventBusSubscriber subscriber = type.getAnnotation(Mod.EventBusSubscriber.class);
				// The annotation's modid is ignored, unlike Forge, which registers a subscriber
				// only for its own mod; the dist check and the choice of bus match Forge.
				if (subscriber != null && Arrays.asList(subscriber.value()).contains(dist))
					(subscriber.bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : MinecraftForge.EVENT_BUS).register(type);
			}
			if (modClass == null)
				throw new IllegalStateException("No @Mod class in " + MOD_PACKAGE);
			mod = modClass.getConstructor().newInstance();
			modBus.post(new RegisterCapabilitiesEvent());
			for (ForgeRegistry<?> registry : ForgeRegistry.all())
				modBus.post(new RegisterEvent(registry));
			FMLCommonSetupEvent setup = new FMLCommonSetupEvent();
			modBus.post(setup);
			setup.runEnqueuedWork();
			ForgeHooks.modifyAttributes();
			if (dist == Dist.CLIENT) {
				modBus.post(new RegisterKeyMappingsEvent(Client.KEY_MAPPINGS));
				Render.load(modBus);
				FMLClientSetupEvent clientSetup = new FMLClientSetupEvent();
				modBus.post(clientSetup);
				clientSetup.runEnqueuedWork();
				Client.loadJeiPlugins(types);
			}
			return mod;
		} catch (ReflectiveOperationException | IOException | URISyntaxException e) {
			throw new IllegalStateException("Loading the mod failed", e);
		}
	}

	public static IEventBus modBus() {
		return modBus;
	}

	private static List<Class<?>> scan(String pkg) throws IOException, URISyntaxException, ClassNotFoundException {
		ClassLoader loader = Thread.currentThread().getContextClassLoader();
		List<Class<?>> classes = new ArrayList<>();
		for (String name : ResourceManager.names(pkg.replace('.', '/')))
			if (name.endsWith(".class"))
				classes.add(Class.forName(name.substring(0, name.length() - 6).replace('/', '.'), false, loader));
		return classes;
	}
}

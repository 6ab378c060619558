// The stand-in's example start: loads the mod, runs a few server ticks and prints what it registered.
package standin;

import net.minecraftforge.registries.ForgeRegistry;

public class Main {
	public static void main(String[] args) {
		Game game = Game.start();
		game.tick(20);
		System.out.println("Loaded " + Loader.MOD_PACKAGE + " and ran " + game.server.m_129921_() + " server ticks.");
		for (ForgeRegistry<?> registry : ForgeRegistry.all()) {
			System.out.println(registry.getRegistryKey().m_135782_() + ":");
			for (Object value : registry.getValues())
				System.out.println("  " + ((ForgeRegistry) registry).getKey(value));
		}
		System.exit(0);
	}
}

/*
 * Registers the mod's one menu type, the alchemy table menu, under
 * illusion_onslaught:alchemytable.
 */
package quarevel.init;

import quarevel.world.inventory.AlchemytableMenu;

import net.minecraft.world.inventory.MenuType;
import net.minecraftforge.common.extensions.IForgeMenuType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class QuareVelModMenus {
	public static final DeferredRegister<MenuType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.MENU_TYPES, "illusion_onslaught");
	/**
	 * IForgeMenuType.create passes the factory the window id, the player inventory and an extra
	 * network buffer, so AlchemytableMenu needs a constructor taking those three. The buffer
	 * carries whatever the server writes when it opens the menu.
	 */
	public static final RegistryObject<MenuType<AlchemytableMenu>> ALCHEMYTABLE = REGISTRY.register("alchemytable", () -> IForgeMenuType.create(AlchemytableMenu::new));
}

/*
 * During client setup, passes the ALCHEMYTABLE menu type and the AlchemytableScreen constructor to
 * MenuScreens.m_96206_. enqueueWork defers that call to the main thread, since handlers for this
 * event may run in parallel across mods.
 */
package quarevel.init;

import quarevel.client.gui.AlchemytableScreen;

import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = {Dist.CLIENT})
public class QuareVelModScreens {
	@SubscribeEvent
	public static void clientLoad(FMLClientSetupEvent event) {
		event.enqueueWork(() -> {
			MenuScreens.m_96206_(QuareVelModMenus.ALCHEMYTABLE.get(), AlchemytableScreen::new);
		});
	}
}

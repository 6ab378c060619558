/*
 * Defines and registers the see-mana-bar key, bound to G by default under the UI category. A press
 * is detected from the key's own state changes and is reported both to the server, as a
 * SeeManaBarMessage, and to the local player through pressAction. A client tick hook calls
 * m_90859_ on the key whenever f_91080_ is null.
 */
package quarevel.init;

import quarevel.QuareVelMod;
import quarevel.network.SeeManaBarMessage;

import org.lwjgl.glfw.GLFW;

import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class QuareVelModKeyMappings {
	public static final KeyMapping SEE_MANA_BAR = new KeyMapping("key.illusion_onslaught.see_mana_bar", GLFW.GLFW_KEY_G, "key.categories.ui") {
		// Remembers the last state passed in, so a press is recognised once per transition.
		private boolean isDownOld = false;

		@Override
		public void m_7249_(boolean isDown) {
			super.m_7249_(isDown);
			// Acts only on the rising edge. For the states false, true, true, false, only the
			// second call sends, so holding the key down does not repeat the message.
			if (isDownOld != isDown && isDown) {
				QuareVelMod.PACKET_HANDLER.sendToServer(new SeeManaBarMessage(0, 0));
				// Runs the same action locally for f_91074_ with the zero arguments sent to the
				// server, so the client reacts without waiting for a reply.
				SeeManaBarMessage.pressAction(Minecraft.m_91087_().f_91074_, 0, 0);
			}
			isDownOld = isDown;
		}
	};

	@SubscribeEvent
	public static void registerKeyMappings(RegisterKeyMappingsEvent event) {
		event.register(SEE_MANA_BAR);
	}

	/**
	 * The outer class listens on the mod bus, which carries key registration. TickEvent fires on
	 * the Forge bus, the annotation's default, so this listener needs its own class.
	 */
	@Mod.EventBusSubscriber(Dist.CLIENT)
	public static class KeyEventListener {
		@SubscribeEvent
		public static void onClientTick(TickEvent.ClientTickEvent event) {
			// m_90859_ is called only while f_91080_ is null; on other ticks the key is left
			// untouched.
			if (Minecraft.m_91087_().f_91080_ == null) {
				SEE_MANA_BAR.m_90859_();
			}
		}
	}
}

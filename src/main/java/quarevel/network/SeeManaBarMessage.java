/*
 * A message carrying a type and a pressedms value, written and read as two ints in that order and
 * registered during common setup. The handler queues pressAction with the sending player; only
 * type 0 does anything, running SeeManaBarOnKeyPressedProcedure, and pressedms is carried but not
 * consulted.
 */
package quarevel.network;

import quarevel.QuareVelMod;
import quarevel.procedures.SeeManaBarOnKeyPressedProcedure;

import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class SeeManaBarMessage {
	int type, pressedms;

	public SeeManaBarMessage(int type, int pressedms) {
		this.type = type;
		this.pressedms = pressedms;
	}

	/**
	 * Field order must match buffer(): type first, then pressedms.
	 */
	public SeeManaBarMessage(FriendlyByteBuf buffer) {
		this.type = buffer.readInt();
		this.pressedms = buffer.readInt();
	}

	public static void buffer(SeeManaBarMessage message, FriendlyByteBuf buffer) {
		buffer.writeInt(message.type);
		buffer.writeInt(message.pressedms);
	}

	public static void handler(SeeManaBarMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
		NetworkEvent.Context context = contextSupplier.get();
		// Queued to run on the main thread; setPacketHandled below marks the packet handled before
		// that work runs.
		context.enqueueWork(() -> {
			pressAction(context.getSender(), message.type, message.pressedms);
		});
		context.setPacketHandled(true);
	}

	public static void pressAction(Player entity, int type, int pressedms) {
		// Every type other than 0 is ignored.
		if (type == 0) {
			SeeManaBarOnKeyPressedProcedure.execute(entity);
		}
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		QuareVelMod.addNetworkMessage(SeeManaBarMessage.class, SeeManaBarMessage::buffer, SeeManaBarMessage::new, SeeManaBarMessage::handler);
	}
}

/*
 * A network message carrying a button id and three block coordinates, written and read as four
 * ints and registered with QuareVelMod.addNetworkMessage during common setup. On receipt the
 * handler queues handleButtonAction with the sending player: id 0 runs LEFTARROWProcedure, id 1
 * runs RightArrowProcedure, and any other id does nothing. The coordinates travel with the message
 * but neither procedure call receives them.
 */
package quarevel.network;

import quarevel.QuareVelMod;
import quarevel.procedures.LEFTARROWProcedure;
import quarevel.procedures.RightArrowProcedure;

import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class AlchemytableButtonMessage {
	private final int buttonID, x, y, z;

	/**
	 * Reads in the exact order buffer() writes (buttonID, x, y, z); changing one side without the
	 * other shifts every field.
	 */
	public AlchemytableButtonMessage(FriendlyByteBuf buffer) {
		this.buttonID = buffer.readInt();
		this.x = buffer.readInt();
		this.y = buffer.readInt();
		this.z = buffer.readInt();
	}

	public AlchemytableButtonMessage(int buttonID, int x, int y, int z) {
		this.buttonID = buttonID;
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public static void buffer(AlchemytableButtonMessage message, FriendlyByteBuf buffer) {
		buffer.writeInt(message.buttonID);
		buffer.writeInt(message.x);
		buffer.writeInt(message.y);
		buffer.writeInt(message.z);
	}

	public static void handler(AlchemytableButtonMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
		NetworkEvent.Context context = contextSupplier.get();
		// Queued instead of run inline, so the procedures run on the main thread; getSender()
		// supplies the player that the procedures act on.
		context.enqueueWork(() -> {
			handleButtonAction(context.getSender(), message.buttonID, message.x, message.y, message.z);
		});
		context.setPacketHandled(true);
	}

	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
		// Two separate ifs rather than else-if; since an id can match only one, at most one
		// procedure runs per message.
		if (buttonID == 0) {
			LEFTARROWProcedure.execute(entity);
		}
		if (buttonID == 1) {
			RightArrowProcedure.execute(entity);
		}
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		QuareVelMod.addNetworkMessage(AlchemytableButtonMessage.class, AlchemytableButtonMessage::buffer, AlchemytableButtonMessage::new, AlchemytableButtonMessage::handler);
	}
}

// Stand-in for Minecraft's MinecraftServer: the tick loop's events and the tick count; no world yet.
package net.minecraft.server;

import java.util.function.BooleanSupplier;

import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;

public class MinecraftServer {
	private int tickCount;

	public void m_5705_(BooleanSupplier hasTimeLeft) {
		tickCount++;
		MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.START, this));
		MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.END, this));
	}

	public int m_129921_() {
		return tickCount;
	}
}

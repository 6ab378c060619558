// Stand-in for Forge's EventPriority: NORMAL only, the priority the mod's listeners use; the bus calls them in registration order.
package net.minecraftforge.eventbus.api;

public enum EventPriority {
	NORMAL
}

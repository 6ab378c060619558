// Stand-in for Forge's RegisterCapabilitiesEvent: the mod bus event where mods register their capability types.
package net.minecraftforge.common.capabilities;

import net.minecraftforge.eventbus.api.Event;

public class RegisterCapabilitiesEvent extends Event {
	public <T> void register(Class<T> type) {
		CapabilityManager.INSTANCE.get(CapabilityToken.internalName(type));
	}
}

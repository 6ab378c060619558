// Stand-in for Forge's EntityEvent: the base of the entity events; LivingEvent keeps the entity.
package net.minecraftforge.event.entity;

import net.minecraft.world.entity.Entity;
import net.minecraftforge.eventbus.api.Event;

public class EntityEvent extends Event {
	public EntityEvent(Entity entity) {
	}
}

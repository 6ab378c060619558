// Stand-in for Forge's ForgeHooks: the entity attributes that mods give through EntityAttributeCreationEvent.
package net.minecraftforge.common;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import standin.Loader;

public class ForgeHooks {
	private static final Map<EntityType<? extends LivingEntity>, AttributeSupplier> FORGE_ATTRIBUTES = new HashMap<>();

	public static Map<EntityType<? extends LivingEntity>, AttributeSupplier> getAttributesView() {
		return Collections.unmodifiableMap(FORGE_ATTRIBUTES);
	}

	/**
	 * Only the creation event is posted; Forge then also posts EntityAttributeModificationEvent.
	 */
	public static void modifyAttributes() {
		Loader.modBus().post(new EntityAttributeCreationEvent(FORGE_ATTRIBUTES));
	}
}

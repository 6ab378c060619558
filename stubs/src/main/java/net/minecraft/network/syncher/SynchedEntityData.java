// Stand-in for Minecraft's SynchedEntityData: an entity's defined values by id, set and read back; ids numbered per class as the game does; nothing is sent to a client.
package net.minecraft.network.syncher;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.world.entity.Entity;

public class SynchedEntityData {
	private static final Map<Class<? extends Entity>, Integer> ENTITY_ID_POOL = new HashMap<>();
	private final Entity entity;
	private final Map<Integer, Object> itemsById = new HashMap<>();

	public SynchedEntityData(Entity entity) {
		this.entity = entity;
	}

	public static <T> EntityDataAccessor<T> m_135353_(Class<? extends Entity> clazz, EntityDataSerializer<T> serializer) {
		synchronized (ENTITY_ID_POOL) {
			int id;
			if (ENTITY_ID_POOL.containsKey(clazz)) {
				id = ENTITY_ID_POOL.get(clazz) + 1;
			} else {
				int parent = 0;
				for (Class<?> type = clazz; type != Entity.class; ) {
					type = type.getSuperclass();
					if (ENTITY_ID_POOL.containsKey(type)) {
						parent = ENTITY_ID_POOL.get(type) + 1;
						break;
					}
				}
				id = parent;
			}
			if (id > 254)
				throw new IllegalArgumentException("Data value id is too big with " + id + "! (Max is 254)");
			ENTITY_ID_POOL.put(clazz, id);
			return new EntityDataAccessor<>(id, serializer);
		}
	}

	public <T> void m_135372_(EntityDataAccessor<T> key, T value) {
		// The serializer is not checked for registration here; Minecraft throws for an
		// unregistered one.
		if (itemsById.containsKey(key.m_135015_()))
			throw new IllegalArgumentException("Duplicate id value for " + key.m_135015_() + "!");
		itemsById.put(key.m_135015_(), value);
	}

	@SuppressWarnings("unchecked")
	public <T> T m_135370_(EntityDataAccessor<T> key) {
		if (!itemsById.containsKey(key.m_135015_()))
			throw new IllegalArgumentException("Unknown key " + key.m_135015_() + " for " + entity);
		return (T) itemsById.get(key.m_135015_());
	}

	public <T> void m_135381_(EntityDataAccessor<T> key, T value) {
		m_135370_(key);
		// The entity's onSyncedDataUpdated is not called here, unlike Minecraft, which calls it
		// when the value changes.
		itemsById.put(key.m_135015_(), value);
	}
}

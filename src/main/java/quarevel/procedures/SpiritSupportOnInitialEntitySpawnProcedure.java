/*
 * Queues one work item with 320 that calls m_146870_ on the entity, only where its level's m_5776_
 * is false. A null entity is ignored.
 */
package quarevel.procedures;

import quarevel.QuareVelMod;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class SpiritSupportOnInitialEntitySpawnProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		QuareVelMod.queueServerWork(320, () -> {
			{
				Entity _ent = entity;
				if (!_ent.m_9236_().m_5776_())
					_ent.m_146870_();
			}
		});
	}
}

/*
 * Queues one work item with 12 through QuareVelMod.queueServerWork. That item calls m_146870_ on
 * the entity, only where its level's m_5776_ is false.
 */
package quarevel.procedures;

import quarevel.QuareVelMod;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class ShockwaveOnInitialEntitySpawnProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		QuareVelMod.queueServerWork(12, () -> {
			{
				Entity _ent = entity;
				if (!_ent.m_9236_().m_5776_())
					_ent.m_146870_();
			}
		});
	}
}

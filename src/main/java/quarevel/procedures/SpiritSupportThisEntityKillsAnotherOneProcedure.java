/*
 * Calls m_146870_ on the entity at once, only where its level's m_5776_ is false. A null entity is
 * ignored.
 */
package quarevel.procedures;

import net.minecraft.world.entity.Entity;

public class SpiritSupportThisEntityKillsAnotherOneProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		{
			Entity _ent = entity;
			if (!_ent.m_9236_().m_5776_())
				_ent.m_146870_();
		}
	}
}

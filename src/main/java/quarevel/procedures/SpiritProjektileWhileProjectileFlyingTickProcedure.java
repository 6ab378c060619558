/*
 * Each call sets m_20242_(true) on the immediate source entity and emits one SPIRIT_SPARK at its
 * coordinates on a ServerLevel. It also queues an m_146870_ call with 60.
 */
package quarevel.procedures;

import quarevel.QuareVelMod;
import quarevel.init.QuareVelModParticleTypes;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class SpiritProjektileWhileProjectileFlyingTickProcedure {
	public static void execute(LevelAccessor world, Entity immediatesourceentity) {
		if (immediatesourceentity == null)
			return;
		{
			Entity _ent = immediatesourceentity;
			_ent.m_20242_(true);
		}
		if (world instanceof ServerLevel _level)
			_level.m_8767_(QuareVelModParticleTypes.SPIRIT_SPARK.get(), immediatesourceentity.m_20185_(), immediatesourceentity.m_20186_(), immediatesourceentity.m_20189_(),
					1, 0.1, 0.1, 0.1, 0.01);
		// A new work item is queued on every call, not just once. Each item checks m_5776_ on the
		// entity's level again when it runs.
		QuareVelMod.queueServerWork(60, () -> {
			{
				Entity _ent = immediatesourceentity;
				if (!_ent.m_9236_().m_5776_())
					_ent.m_146870_();
			}
		});
	}
}

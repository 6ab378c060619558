/*
 * Passes SHADOWSPARK, the immediate source entity's three coordinates and the fixed numbers 12, 0,
 * 0, 0 and 0.1 to m_8767_. This happens only when the level is a ServerLevel and the entity is
 * non-null.
 */
package quarevel.procedures;

import quarevel.init.QuareVelModParticleTypes;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class ShadowflameballProjectileHitsBlockProcedure {
	public static void execute(LevelAccessor world, Entity immediatesourceentity) {
		if (immediatesourceentity == null)
			return;
		if (world instanceof ServerLevel _level)
			_level.m_8767_(QuareVelModParticleTypes.SHADOWSPARK.get(), immediatesourceentity.m_20185_(),
					immediatesourceentity.m_20186_(), immediatesourceentity.m_20189_(), 12, 0, 0, 0, 0.1);
	}
}

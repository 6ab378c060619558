/*
 * Emits one WINDBREEZE burst at the projectile on each call and queues a call to its m_146870_ 4
 * later, so removal follows soon after the first call.
 */
package quarevel.procedures;

import quarevel.QuareVelMod;
import quarevel.init.QuareVelModParticleTypes;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class WindWhileProjectileFlyingTickProcedure {
	public static void execute(LevelAccessor world, Entity immediatesourceentity) {
		if (immediatesourceentity == null)
			return;
		if (world instanceof ServerLevel _level)
			_level.m_8767_(QuareVelModParticleTypes.WINDBREEZE.get(), immediatesourceentity.m_20185_(), immediatesourceentity.m_20186_(), immediatesourceentity.m_20189_(), 1, 0.2, 0.2, 0.2, 0.02);
		// m_146870_ runs only when the projectile's level does not report m_5776_; every call adds
		// another such task.
		QuareVelMod.queueServerWork(4, () -> {
			if (!immediatesourceentity.m_9236_().m_5776_())
				immediatesourceentity.m_146870_();
		});
	}
}

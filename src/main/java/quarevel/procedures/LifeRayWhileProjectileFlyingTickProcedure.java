/*
 * On each call for the flying ray, spawns 2 LIFE_JUICE particles at its coordinates on a server
 * level and sets m_20242_ to true. It then queues work that later calls m_146870_ on the ray.
 */
package quarevel.procedures;

import quarevel.QuareVelMod;
import quarevel.init.QuareVelModParticleTypes;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class LifeRayWhileProjectileFlyingTickProcedure {
	public static void execute(LevelAccessor world, Entity immediatesourceentity) {
		if (immediatesourceentity == null)
			return;
		// A spread of 0 on y keeps both particles at the projectile's height, while x and z each
		// get a spread of 0.1.
		if (world instanceof ServerLevel _level)
			_level.m_8767_(QuareVelModParticleTypes.LIFE_JUICE.get(), immediatesourceentity.m_20185_(),
					immediatesourceentity.m_20186_(), immediatesourceentity.m_20189_(), 2, 0.1, 0, 0.1, 0.034);
		immediatesourceentity.m_20242_(true);
		// The delay is 200 here, against 60 for the knockbeam projectile. Each call queues one
		// more task, and each task calls m_146870_ only when m_5776_ on the entity's level returns
		// false.
		QuareVelMod.queueServerWork(200, () -> {
			if (!(immediatesourceentity.m_9236_().m_5776_()))
				immediatesourceentity.m_146870_();
		});
	}
}

/*
 * Steps a ChaosShockwaveEntity through textures chaos_shockwave_1 to chaos_shockwave_4, one every
 * 2 of the queue's delay units, so they land at 2, 4, 6 and 8 after spawn.
 */
package quarevel.procedures;

import quarevel.QuareVelMod;
import quarevel.entity.ChaosShockwaveEntity;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class ChaosShockwaveOnInitialEntitySpawnProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		QuareVelMod.queueServerWork(2, () -> {
			if ((entity) instanceof ChaosShockwaveEntity animatable)
				animatable.setTexture("chaos_shockwave_1");
			// Each step is queued only from inside the previous task, which keeps the texture
			// order fixed; an entity of another type still runs the chain but changes nothing.
			QuareVelMod.queueServerWork(2, () -> {
				if ((entity) instanceof ChaosShockwaveEntity animatable)
					animatable.setTexture("chaos_shockwave_2");
				QuareVelMod.queueServerWork(2, () -> {
					if ((entity) instanceof ChaosShockwaveEntity animatable)
						animatable.setTexture("chaos_shockwave_3");
					QuareVelMod.queueServerWork(2, () -> {
						if ((entity) instanceof ChaosShockwaveEntity animatable)
							animatable.setTexture("chaos_shockwave_4");
					});
				});
			});
		});
	}
}

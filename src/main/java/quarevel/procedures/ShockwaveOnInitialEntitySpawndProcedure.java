/*
 * Moves a ShockwaveEntity through textures shockwave_1 to shockwave_4 using four work items. Each
 * item is queued with 3 from inside the previous one, so each texture is set only after the one
 * before it.
 */
package quarevel.procedures;

import quarevel.QuareVelMod;
import quarevel.entity.ShockwaveEntity;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class ShockwaveOnInitialEntitySpawndProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		QuareVelMod.queueServerWork(3, () -> {
			// The instanceof check is repeated at each step. Any other entity type still queues
			// the whole chain but changes nothing.
			if (entity instanceof ShockwaveEntity _datEntSetS)
				_datEntSetS.setTexture("shockwave_1");
			QuareVelMod.queueServerWork(3, () -> {
				if (entity instanceof ShockwaveEntity _datEntSetS)
					_datEntSetS.setTexture("shockwave_2");
				QuareVelMod.queueServerWork(3, () -> {
					if (entity instanceof ShockwaveEntity _datEntSetS)
						_datEntSetS.setTexture("shockwave_3");
					QuareVelMod.queueServerWork(3, () -> {
						if (entity instanceof ShockwaveEntity _datEntSetS)
							_datEntSetS.setTexture("shockwave_4");
					});
				});
			});
		});
	}
}

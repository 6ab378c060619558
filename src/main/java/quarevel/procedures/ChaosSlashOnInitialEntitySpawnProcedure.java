/*
 * Steps a ChaosSlashEntity through textures chaos_slash_2 to chaos_slash_5 at delays of 2, 4, 6
 * and 8, with each task queued inside the one before.
 */
package quarevel.procedures;

import quarevel.QuareVelMod;
import quarevel.entity.ChaosSlashEntity;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class ChaosSlashOnInitialEntitySpawnProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		QuareVelMod.queueServerWork(2, () -> {
			if ((entity) instanceof ChaosSlashEntity animatable)
				animatable.setTexture("chaos_slash_2");
			QuareVelMod.queueServerWork(2, () -> {
				if ((entity) instanceof ChaosSlashEntity animatable)
					animatable.setTexture("chaos_slash_3");
				QuareVelMod.queueServerWork(2, () -> {
					if ((entity) instanceof ChaosSlashEntity animatable)
						animatable.setTexture("chaos_slash_4");
					QuareVelMod.queueServerWork(2, () -> {
						if ((entity) instanceof ChaosSlashEntity animatable)
							animatable.setTexture("chaos_slash_5");
						// This runs in the last task after the final texture, for any entity type,
						// and only when the level's m_5776_() is false.
						if (!entity.m_9236_().m_5776_())
							entity.m_146870_();
					});
				});
			});
		});
	}
}

package quarevel.procedures;

import quarevel.entity.BubbleEntity;

import net.minecraft.world.entity.Entity;

/**
 * True only for BubbleEntity instances; every other entity, and null, gives false.
 */
public class ChaosOathHeartsDisplayOverlayIngame1Procedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		return (entity instanceof BubbleEntity);
	}
}

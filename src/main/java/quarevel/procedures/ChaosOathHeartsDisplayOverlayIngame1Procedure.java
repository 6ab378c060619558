package quarevel.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

/**
 * True only for players; every other entity, and null, gives false.
 */
public class ChaosOathHeartsDisplayOverlayIngame1Procedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		return (entity instanceof Player);
	}
}

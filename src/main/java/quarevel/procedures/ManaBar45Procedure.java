/*
 * Reports whether the entity's player-variables Mana_Bar is at least 45; a null entity gives
 * false. The result depends only on that one stored value.
 */
package quarevel.procedures;

import quarevel.network.QuareVelModVariables;

import net.minecraft.world.entity.Entity;

public class ManaBar45Procedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		// The pair of tests means "at least 45", so 44 gives false and 45 gives true. With no
		// capability, the value comes from a freshly built PlayerVariables.
		if ((entity.getCapability(QuareVelModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new QuareVelModVariables.PlayerVariables())).Mana_Bar > 45
				|| (entity.getCapability(QuareVelModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new QuareVelModVariables.PlayerVariables())).Mana_Bar == 45) {
			return true;
		}
		return false;
	}
}

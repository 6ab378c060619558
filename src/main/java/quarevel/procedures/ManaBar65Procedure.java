/*
 * Reports whether the entity's player-variables Mana_Bar is at least 65; a null entity gives
 * false. The result depends only on that one stored value.
 */
package quarevel.procedures;

import quarevel.network.QuareVelModVariables;

import net.minecraft.world.entity.Entity;

public class ManaBar65Procedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		// The pair of tests means "at least 65": 64 gives false, 65 gives true. If the capability
		// is absent, the value comes from a new PlayerVariables.
		if ((entity.getCapability(QuareVelModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new QuareVelModVariables.PlayerVariables())).Mana_Bar > 65
				|| (entity.getCapability(QuareVelModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new QuareVelModVariables.PlayerVariables())).Mana_Bar == 65) {
			return true;
		}
		return false;
	}
}

/*
 * Reports whether the entity's player-variables Mana_Bar is at least 85; a null entity gives
 * false. The result depends only on that one stored value.
 */
package quarevel.procedures;

import quarevel.network.QuareVelModVariables;

import net.minecraft.world.entity.Entity;

public class ManaBar85Procedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		// The pair of tests means "at least 85", so 84 gives false and 85 gives true. If the
		// capability is missing, the value comes from a new PlayerVariables.
		if ((entity.getCapability(QuareVelModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new QuareVelModVariables.PlayerVariables())).Mana_Bar > 85
				|| (entity.getCapability(QuareVelModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new QuareVelModVariables.PlayerVariables())).Mana_Bar == 85) {
			return true;
		}
		return false;
	}
}

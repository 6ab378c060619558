/*
 * Reports whether the entity's player-variables Mana_Bar is at least 40; a null entity gives
 * false. The result depends only on that one stored value.
 */
package quarevel.procedures;

import quarevel.network.QuareVelModVariables;

import net.minecraft.world.entity.Entity;

public class ManaBar40Procedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		// The greater-than and equals tests add up to "at least 40": 39 gives false, 40 gives
		// true. If the capability is missing, the value comes from a new PlayerVariables.
		if ((entity.getCapability(QuareVelModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new QuareVelModVariables.PlayerVariables())).Mana_Bar > 40
				|| (entity.getCapability(QuareVelModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new QuareVelModVariables.PlayerVariables())).Mana_Bar == 40) {
			return true;
		}
		return false;
	}
}

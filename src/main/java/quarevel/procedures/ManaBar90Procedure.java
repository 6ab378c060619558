/*
 * Reports whether the entity's player-variables Mana_Bar is at least 90; a null entity gives
 * false. The result depends only on that one stored value.
 */
package quarevel.procedures;

import quarevel.network.QuareVelModVariables;

import net.minecraft.world.entity.Entity;

public class ManaBar90Procedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		// The greater-than and equals tests mean "at least 90": 89 gives false, 90 gives true. If
		// the capability is absent, the value comes from a new PlayerVariables.
		if ((entity.getCapability(QuareVelModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new QuareVelModVariables.PlayerVariables())).Mana_Bar > 90
				|| (entity.getCapability(QuareVelModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new QuareVelModVariables.PlayerVariables())).Mana_Bar == 90) {
			return true;
		}
		return false;
	}
}

/*
 * Reports whether the entity's player-variables Mana_Bar is at least 95; a null entity gives
 * false. The result depends only on that one stored value.
 */
package quarevel.procedures;

import quarevel.network.QuareVelModVariables;

import net.minecraft.world.entity.Entity;

public class ManaBar95Procedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		// Together the tests mean "at least 95": 94 gives false, 95 gives true. With no
		// capability, the value comes from a freshly built PlayerVariables.
		if ((entity.getCapability(QuareVelModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new QuareVelModVariables.PlayerVariables())).Mana_Bar > 95
				|| (entity.getCapability(QuareVelModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new QuareVelModVariables.PlayerVariables())).Mana_Bar == 95) {
			return true;
		}
		return false;
	}
}

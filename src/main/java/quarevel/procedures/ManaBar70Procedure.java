/*
 * Reports whether the entity's player-variables Mana_Bar is at least 70; a null entity gives
 * false. The result depends only on that one stored value.
 */
package quarevel.procedures;

import quarevel.network.QuareVelModVariables;

import net.minecraft.world.entity.Entity;

public class ManaBar70Procedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		// The greater-than and equals tests mean "at least 70", so 69 gives false and 70 gives
		// true. A missing capability means the value comes from a new PlayerVariables.
		if ((entity.getCapability(QuareVelModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new QuareVelModVariables.PlayerVariables())).Mana_Bar > 70
				|| (entity.getCapability(QuareVelModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new QuareVelModVariables.PlayerVariables())).Mana_Bar == 70) {
			return true;
		}
		return false;
	}
}

/*
 * Reports whether an entity's Mana_Bar, read from the player-variables capability, has reached
 * 100.
 */
package quarevel.procedures;

import quarevel.network.QuareVelModVariables;

import net.minecraft.world.entity.Entity;

public class ManaBar100Procedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		// The > and == pair amounts to >= 100: 100 gives true and 99 gives false. A missing
		// capability falls back to a new PlayerVariables.
		return (entity.getCapability(QuareVelModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuareVelModVariables.PlayerVariables())).Mana_Bar == 100
				|| (entity.getCapability(QuareVelModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuareVelModVariables.PlayerVariables())).Mana_Bar > 100;
	}
}

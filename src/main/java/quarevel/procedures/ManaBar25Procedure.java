/*
 * Reports whether an entity's Mana_Bar, read from the player-variables capability, is at least 25.
 */
package quarevel.procedures;

import quarevel.network.QuareVelModVariables;

import net.minecraft.world.entity.Entity;

public class ManaBar25Procedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		// The > and == pair amounts to >= 25: 25 gives true and 24 gives false. A missing
		// capability falls back to a new PlayerVariables.
		return (entity.getCapability(QuareVelModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuareVelModVariables.PlayerVariables())).Mana_Bar > 25
				|| (entity.getCapability(QuareVelModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuareVelModVariables.PlayerVariables())).Mana_Bar == 25;
	}
}

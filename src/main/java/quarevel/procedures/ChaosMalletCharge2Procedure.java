/*
 * Reports true when chaos_mallet_charge is 2 or higher, taken from the player-variables
 * capability, or from a fresh PlayerVariables if it is absent.
 */
package quarevel.procedures;

import quarevel.network.QuareVelModVariables;

import net.minecraft.world.entity.Entity;

public class ChaosMalletCharge2Procedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		return ((entity.getCapability(QuareVelModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuareVelModVariables.PlayerVariables())).chaos_mallet_charge == 2
				|| (entity.getCapability(QuareVelModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuareVelModVariables.PlayerVariables())).chaos_mallet_charge > 2);
	}
}

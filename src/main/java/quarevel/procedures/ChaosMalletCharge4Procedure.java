/*
 * Returns true only when the entity's chaos_mallet_charge variable is exactly 4; a null entity
 * gives false.
 */
package quarevel.procedures;

import quarevel.network.QuareVelModVariables;

import net.minecraft.world.entity.Entity;

public class ChaosMalletCharge4Procedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		// Without the capability, a new PlayerVariables is read instead, so the result then rests
		// on its default charge.
		return (entity
				.getCapability(QuareVelModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new QuareVelModVariables.PlayerVariables())).chaos_mallet_charge == 4;
	}
}

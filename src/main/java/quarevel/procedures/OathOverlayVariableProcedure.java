/*
 * Decides whether a chaos oath overlay should show: true only for a LivingEntity that passes the
 * m_21023_ check for CHAOS_OATH and whose chaos_oath_overlay value is exactly 0, 1, 19 or 20.
 */
package quarevel.procedures;

import quarevel.init.QuareVelModMobEffects;
import quarevel.network.QuareVelModVariables;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class OathOverlayVariableProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		// The doubles are compared exactly, so 19.0 gives true while 10.0 or 19.5 gives false.
		// Without the capability, a fresh PlayerVariables is read instead.
		return entity instanceof LivingEntity _livEnt2 && _livEnt2.m_21023_(QuareVelModMobEffects.CHAOS_OATH.get())
				&& ((entity.getCapability(QuareVelModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuareVelModVariables.PlayerVariables())).chaos_oath_overlay == 0.0
						|| (entity.getCapability(QuareVelModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuareVelModVariables.PlayerVariables())).chaos_oath_overlay == 1.0
						|| (entity.getCapability(QuareVelModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuareVelModVariables.PlayerVariables())).chaos_oath_overlay == 19.0
						|| (entity.getCapability(QuareVelModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuareVelModVariables.PlayerVariables())).chaos_oath_overlay == 20.0);
	}
}

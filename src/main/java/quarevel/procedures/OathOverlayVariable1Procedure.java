/*
 * Predicate that is true only when the entity is a LivingEntity for which m_21023_ reports
 * CHAOS_OATH and whose chaos_oath_overlay is 2, 3, 17 or 18. A null or non-living entity gives
 * false.
 */
package quarevel.procedures;

import quarevel.init.QuareVelModMobEffects;
import quarevel.network.QuareVelModVariables;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class OathOverlayVariable1Procedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		// The values mirror around 10 (2 with 18, 3 with 17). The other four overlay procedures
		// take the remaining values, so each value from 2 to 18 matches exactly one procedure.
		return (entity instanceof LivingEntity _livEnt0 && _livEnt0.m_21023_(QuareVelModMobEffects.CHAOS_OATH.get()))
				&& (((entity.getCapability(QuareVelModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuareVelModVariables.PlayerVariables())).chaos_oath_overlay) == 2
						|| ((entity.getCapability(QuareVelModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuareVelModVariables.PlayerVariables())).chaos_oath_overlay) == 3
						|| ((entity.getCapability(QuareVelModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuareVelModVariables.PlayerVariables())).chaos_oath_overlay) == 17
						|| ((entity.getCapability(QuareVelModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuareVelModVariables.PlayerVariables())).chaos_oath_overlay) == 18);
	}
}

/*
 * Predicate that is true only when the entity is a LivingEntity for which m_21023_ reports
 * CHAOS_OATH and whose chaos_oath_overlay is 8, 9, 11 or 12. A null or non-living entity gives
 * false.
 */
package quarevel.procedures;

import quarevel.init.QuareVelModMobEffects;
import quarevel.network.QuareVelModVariables;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class OathOverlayVariable4Procedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		// The pairs 8 with 12 and 9 with 11 sit closest to 10, which only the fifth overlay
		// procedure matches.
		return (entity instanceof LivingEntity _livEnt0 && _livEnt0.m_21023_(QuareVelModMobEffects.CHAOS_OATH.get()))
				&& (((entity.getCapability(QuareVelModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuareVelModVariables.PlayerVariables())).chaos_oath_overlay) == 8
						|| ((entity.getCapability(QuareVelModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuareVelModVariables.PlayerVariables())).chaos_oath_overlay) == 9
						|| ((entity.getCapability(QuareVelModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuareVelModVariables.PlayerVariables())).chaos_oath_overlay) == 11
						|| ((entity.getCapability(QuareVelModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuareVelModVariables.PlayerVariables())).chaos_oath_overlay) == 12);
	}
}

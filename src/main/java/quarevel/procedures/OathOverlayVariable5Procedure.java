/*
 * Returns true only for a LivingEntity for which m_21023_ reports CHAOS_OATH and whose
 * chaos_oath_overlay is exactly 10, the midpoint of the mirrored pairs the other overlay
 * procedures match. A null entity gives false.
 */
package quarevel.procedures;

import quarevel.init.QuareVelModMobEffects;
import quarevel.network.QuareVelModVariables;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class OathOverlayVariable5Procedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		return (entity instanceof LivingEntity _livEnt0 && _livEnt0.m_21023_(QuareVelModMobEffects.CHAOS_OATH.get()))
				&& ((entity.getCapability(QuareVelModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuareVelModVariables.PlayerVariables())).chaos_oath_overlay) == 10;
	}
}

/*
 * Decides whether the chaos mallet charge bar shows: true when either of two item stacks read from
 * a living entity holds CHAOS_MALLET.
 */
package quarevel.procedures;

import quarevel.init.QuareVelModItems;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;

public class ChaosMalletChargeBarDisplayOverlayIngameProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		// Non-living entities fall back to ItemStack.f_41583_ for both checks, and the second
		// check runs only when the first one is false.
		return ((entity instanceof LivingEntity _livEnt1 ? _livEnt1.m_21205_() : ItemStack.f_41583_)
				.m_41720_() == QuareVelModItems.CHAOS_MALLET.get())
				|| ((entity instanceof LivingEntity _livEnt4 ? _livEnt4.m_21206_() : ItemStack.f_41583_)
						.m_41720_() == QuareVelModItems.CHAOS_MALLET.get());
	}
}

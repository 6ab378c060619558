/*
 * Requires a LivingEntity wearing SPIRITUAL_HELMET on its head and SPIRITUAL_CHESTPLATE on its
 * chest, with Mana_Bar at least 105; a null entity returns false.
 */
package quarevel.procedures;

import quarevel.init.QuareVelModItems;
import quarevel.network.QuareVelModVariables;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;

public class ManaBar105Procedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		// A non-living entity is checked against ItemStack.f_41583_ for both slots. Because &&
		// short-circuits, the capability is read only once both armour checks pass. With the full
		// set, a Mana_Bar of 105 gives true and 104 gives false.
		return (((entity instanceof LivingEntity _livEnt1 ? _livEnt1.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_)).m_41720_() == QuareVelModItems.SPIRITUAL_HELMET.get()
				&& ((entity instanceof LivingEntity _livEnt2 ? _livEnt2.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_)).m_41720_() == QuareVelModItems.SPIRITUAL_CHESTPLATE.get())
				&& ((entity.getCapability(QuareVelModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuareVelModVariables.PlayerVariables())).Mana_Bar == 105
						|| (entity.getCapability(QuareVelModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuareVelModVariables.PlayerVariables())).Mana_Bar > 105);
	}
}

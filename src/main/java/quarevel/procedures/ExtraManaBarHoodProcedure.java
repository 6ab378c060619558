/*
 * Reports true only when the entity's HEAD slot holds SPIRITUAL_HELMET and its CHEST slot holds
 * SPIRITUAL_CHESTPLATE. A null entity gives false, and a non-living entity is tested against
 * ItemStack.f_41583_ instead. The body matches ExtraManaBarRobeProcedure.
 */
package quarevel.procedures;

import quarevel.init.QuareVelModItems;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;

public class ExtraManaBarHoodProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		return (entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41720_() == QuareVelModItems.SPIRITUAL_HELMET.get()
				&& (entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_).m_41720_() == QuareVelModItems.SPIRITUAL_CHESTPLATE.get();
	}
}

/*
 * Strips a fixed set of five status effects from a living entity that wears all four chaotic armor
 * pieces. The check runs once per player tick, at the end phase. The public execute lets other
 * code run the same check on any entity without an event.
 */
package quarevel.procedures;

import quarevel.init.QuareVelModItems;
import quarevel.init.QuareVelModMobEffects;

import javax.annotation.Nullable;

import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class ChaosArmorProcedure {
	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		// The tick event fires in both a START and an END phase; filtering keeps the check to one
		// run per tick.
		if (event.phase == TickEvent.Phase.END) {
			execute(event, event.player);
		}
	}

	public static void execute(Entity entity) {
		execute(null, entity);
	}

	private static void execute(@Nullable Event event, Entity entity) {
		// A null entity is ignored. A non-living one reads the empty stack for every slot, which
		// matches no armor item, so it never passes.
		if (entity == null)
			return;
		// The full chaotic armor set clears these effects every tick
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41720_() == QuareVelModItems.CHAOTIC_HELMET.get()
				&& (entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_).m_41720_() == QuareVelModItems.CHAOTIC_CHESTPLATE.get()
				&& (entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_).m_41720_() == QuareVelModItems.CHAOTIC_LEGGINGS.get()
				&& (entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.FEET) : ItemStack.f_41583_).m_41720_() == QuareVelModItems.CHAOTIC_BOOTS.get()) {
			// Four mod effects and one vanilla effect are removed in turn; removing one that is
			// not active has no effect.
			if (entity instanceof LivingEntity _entity)
				_entity.m_21195_(QuareVelModMobEffects.CHAOS_OATH.get());
			if (entity instanceof LivingEntity _entity)
				_entity.m_21195_(QuareVelModMobEffects.CONFUSED.get());
			if (entity instanceof LivingEntity _entity)
				_entity.m_21195_(QuareVelModMobEffects.SHADOWFLAMED.get());
			if (entity instanceof LivingEntity _entity)
				_entity.m_21195_(QuareVelModMobEffects.ELECTRICUTED.get());
			if (entity instanceof LivingEntity _entity)
				_entity.m_21195_(MobEffects.f_19615_);
		}
	}
}

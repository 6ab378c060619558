/*
 * Runs once per player tick to regenerate Mana_Bar, throttle that regeneration with the
 * CanPlayerHealMana flag, boost motion for a chestplate wearer, and clamp Mana_Bar. The regen rate
 * and ceiling depend on which of SPIRITUAL_HELMET and SPIRITUAL_CHESTPLATE are worn. They also
 * depend on whether both m_7096_ and m_7094_ of m_20184_ are positive. All state lives in the
 * PLAYER_VARIABLES_CAPABILITY instance, and every write goes through ifPresent followed by
 * syncPlayerVariables. The steps run in a fixed order: regen, flag reset with delayed re-enable,
 * motion boost, then the 100 clamp.
 */
package quarevel.procedures;

import quarevel.QuareVelMod;
import quarevel.init.QuareVelModItems;
import quarevel.network.QuareVelModVariables;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class ManaHealOvertimeProcedure {
	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		// Only the END phase is handled, so the update runs once per tick rather than once per
		// phase.
		if (event.phase == TickEvent.Phase.END) {
			execute(event, event.player.m_9236_(), event.player);
		}
	}

	/**
	 * Entry for callers that have no event; null is passed in its place.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		execute(null, world, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, Entity entity) {
		// A null entity returns before any capability access.
		if (entity == null)
			return;
		if ((entity.getCapability(QuareVelModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuareVelModVariables.PlayerVariables())).CanPlayerHealMana) {
			// Taken when neither armour piece is worn: regeneration stops once Mana_Bar reaches
			// 100.
			if (!(((entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41720_() == QuareVelModItems.SPIRITUAL_HELMET.get()) || (entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_).m_41720_() == QuareVelModItems.SPIRITUAL_CHESTPLATE.get())) {
				if ((entity.getCapability(QuareVelModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuareVelModVariables.PlayerVariables())).Mana_Bar < 100) {
					// Both values must be strictly positive for the slower 0.1 rate; zero or any
					// negative value takes the 0.25 branch, which refills 0 to 100 in 400 calls.
					if (entity.m_20184_().m_7096_() > 0 && entity.m_20184_().m_7094_() > 0) {
						{
							// The new value is read through orElse on a fresh default but written
							// only through ifPresent, so an entity without the capability is left
							// unchanged.
							double _setval = (entity.getCapability(QuareVelModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuareVelModVariables.PlayerVariables())).Mana_Bar + 0.1;
							entity.getCapability(QuareVelModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.Mana_Bar = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
					} else {
						{
							double _setval = (entity.getCapability(QuareVelModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuareVelModVariables.PlayerVariables())).Mana_Bar + 0.25;
							entity.getCapability(QuareVelModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.Mana_Bar = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
					}
				}
			} else if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41720_() == QuareVelModItems.SPIRITUAL_HELMET.get()) {
				// Helmet plus chestplate raises the ceiling to 150 with rates 0.25 and 0.5;
				// because the check comes before the add, 149.8 can become 150.3.
				if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_).m_41720_() == QuareVelModItems.SPIRITUAL_CHESTPLATE.get()) {
					if ((entity.getCapability(QuareVelModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuareVelModVariables.PlayerVariables())).Mana_Bar < 150) {
						if (entity.m_20184_().m_7096_() > 0 && entity.m_20184_().m_7094_() > 0) {
							{
								double _setval = (entity.getCapability(QuareVelModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuareVelModVariables.PlayerVariables())).Mana_Bar + 0.25;
								entity.getCapability(QuareVelModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.Mana_Bar = _setval;
									capability.syncPlayerVariables(entity);
								});
							}
						} else {
							{
								double _setval = (entity.getCapability(QuareVelModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuareVelModVariables.PlayerVariables())).Mana_Bar + 0.5;
								entity.getCapability(QuareVelModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.Mana_Bar = _setval;
									capability.syncPlayerVariables(entity);
								});
							}
						}
					}
				} else {
					// Helmet alone keeps the ceiling at 100 but uses the faster 0.25 and 0.5
					// rates.
					if ((entity.getCapability(QuareVelModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuareVelModVariables.PlayerVariables())).Mana_Bar < 100) {
						if (entity.m_20184_().m_7096_() > 0 && entity.m_20184_().m_7094_() > 0) {
							{
								double _setval = (entity.getCapability(QuareVelModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuareVelModVariables.PlayerVariables())).Mana_Bar + 0.25;
								entity.getCapability(QuareVelModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.Mana_Bar = _setval;
									capability.syncPlayerVariables(entity);
								});
							}
						} else {
							{
								double _setval = (entity.getCapability(QuareVelModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuareVelModVariables.PlayerVariables())).Mana_Bar + 0.5;
								entity.getCapability(QuareVelModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.Mana_Bar = _setval;
									capability.syncPlayerVariables(entity);
								});
							}
						}
					}
				}
			} else if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_).m_41720_() == QuareVelModItems.SPIRITUAL_CHESTPLATE.get()) {
				// Chestplate alone has no ceiling check here; the clamp at the end of this method
				// pulls any value above 100 back to 100 in the same call.
				if (entity.m_20184_().m_7096_() > 0 && entity.m_20184_().m_7094_() > 0) {
					{
						double _setval = (entity.getCapability(QuareVelModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuareVelModVariables.PlayerVariables())).Mana_Bar + 0.1;
						entity.getCapability(QuareVelModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.Mana_Bar = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				} else {
					{
						double _setval = (entity.getCapability(QuareVelModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuareVelModVariables.PlayerVariables())).Mana_Bar + 0.25;
						entity.getCapability(QuareVelModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.Mana_Bar = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
			}
		}
		// Runs on every call regardless of the branches above. A Mana_Bar over 5 clears the flag
		// and queues a re-enable with delay 100, so one more pending task is added per call while
		// the value stays above 5. At 5 or below the flag is left as it is.
		if ((entity.getCapability(QuareVelModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuareVelModVariables.PlayerVariables())).Mana_Bar > 5) {
			{
				boolean _setval = false;
				entity.getCapability(QuareVelModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.CanPlayerHealMana = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// The lambda captures entity and writes through ifPresent, so it changes nothing if
			// the capability is absent when it runs.
			QuareVelMod.queueServerWork(100, () -> {
				{
					boolean _setval = true;
					entity.getCapability(QuareVelModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.CanPlayerHealMana = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			});
		}
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_).m_41720_() == QuareVelModItems.SPIRITUAL_CHESTPLATE.get()) {
			// Requires m_20096_ and m_6144_ to be true and m_20069_ to be false.
			if (entity.m_20096_() && entity.m_6144_() && !entity.m_20069_()) {
				// Looks up the block one below the entity position; standing on any of the four
				// listed blocks skips the boost.
				if (!(world.m_8055_(BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_() - 1, entity.m_20189_())).m_60734_() == Blocks.f_50126_ || world.m_8055_(BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_() - 1, entity.m_20189_())).m_60734_() == Blocks.f_50354_
						|| world.m_8055_(BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_() - 1, entity.m_20189_())).m_60734_() == Blocks.f_50449_ || world.m_8055_(BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_() - 1, entity.m_20189_())).m_60734_() == Blocks.f_50568_)) {
					// Scales the first and third components by 1.5 and keeps the second, so 0.2
					// becomes 0.3; it applies on every qualifying call.
					entity.m_20256_(new Vec3(1.5 * entity.m_20184_().m_7096_(), (entity.m_20184_().m_7098_()), 1.5 * entity.m_20184_().m_7094_()));
				}
			}
		}
		// Wearing both pieces exempts the value from this clamp. Otherwise anything above 100 is
		// set to 100, for example 120 left after removing the helmet.
		if ((entity.getCapability(QuareVelModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuareVelModVariables.PlayerVariables())).Mana_Bar > 100) {
			if (((entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41720_() == QuareVelModItems.SPIRITUAL_HELMET.get()) && ((entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_).m_41720_() == QuareVelModItems.SPIRITUAL_CHESTPLATE.get())) {
			} else {
				{
					double _setval = 100;
					entity.getCapability(QuareVelModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.Mana_Bar = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
		}
	}
}

/*
 * Raises the Mana_Bar value in the entity's PLAYER_VARIABLES_CAPABILITY by an amount picked from
 * the value of its INSTANTMANA effect, but only while Mana_Bar is below a cap that depends on the
 * worn armor. Each write reads the current Mana_Bar, adds the tier amount, assigns the sum and
 * then calls syncPlayerVariables on the capability. The cap is tested before the addition and the
 * sum is not clamped, so one call can take Mana_Bar past the cap.
 */
package quarevel.procedures;

import quarevel.init.QuareVelModItems;
import quarevel.init.QuareVelModMobEffects;
import quarevel.network.QuareVelModVariables;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;

public class InstantmanaOnEffectActiveTickProcedure {
	/**
	 * A null entity returns at once with no change. Any other entity reaches the armor test, which
	 * reads the HEAD and CHEST slots only for a LivingEntity.
	 */
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// This branch runs unless both SPIRITUAL_HELMET and SPIRITUAL_CHESTPLATE are worn, and
		// it uses a cap of 100. The else-if below needs both pieces and uses a cap of 150. A
		// non-living entity reads both slots as the empty stack and lands here.
		if (!(((entity instanceof LivingEntity _livEnt0 ? _livEnt0.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_)
				.m_41720_() == QuareVelModItems.SPIRITUAL_HELMET.get()
				&& (entity instanceof LivingEntity _livEnt4 ? _livEnt4.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_)
						.m_41720_() == QuareVelModItems.SPIRITUAL_CHESTPLATE.get()))) {
			// Mana_Bar is read through orElse, so an entity without the capability is tested
			// against a new PlayerVariables. The ifPresent writes below then do nothing, so such
			// an entity is never changed.
			if ((entity.getCapability(QuareVelModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new QuareVelModVariables.PlayerVariables())).Mana_Bar < 100) {
				// The tier value is what m_19564_ returns for the INSTANTMANA effect when the
				// entity is living and m_21023_ passes, and 0 otherwise, so an entity without the
				// effect still takes this +20 path. Values 1 and 2 add 40 and 60, and anything
				// above 2 adds 100. A negative value matches no branch and adds nothing.
				if (((entity instanceof LivingEntity _livEnt14 && _livEnt14.m_21023_(QuareVelModMobEffects.INSTANTMANA.get())
						? _livEnt14.m_21124_(QuareVelModMobEffects.INSTANTMANA.get()).m_19564_()
						: 0)) == 0) {
					{
						// The sum is taken before the write. Mana_Bar 95 becomes 115 here, because
						// only the starting value was held under 100.
						double _setval = ((entity.getCapability(QuareVelModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new QuareVelModVariables.PlayerVariables())).Mana_Bar) + 20;
						// The sum is assigned before syncPlayerVariables runs, so the sync carries
						// the new value. Both steps run only when the capability is present.
						entity.getCapability(QuareVelModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.Mana_Bar = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				} else if (((entity instanceof LivingEntity _livEnt18 && _livEnt18.m_21023_(QuareVelModMobEffects.INSTANTMANA.get())
						? _livEnt18.m_21124_(QuareVelModMobEffects.INSTANTMANA.get()).m_19564_()
						: 0)) == 1) {
					{
						double _setval = ((entity.getCapability(QuareVelModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new QuareVelModVariables.PlayerVariables())).Mana_Bar) + 40;
						entity.getCapability(QuareVelModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.Mana_Bar = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				} else if (((entity instanceof LivingEntity _livEnt22 && _livEnt22.m_21023_(QuareVelModMobEffects.INSTANTMANA.get())
						? _livEnt22.m_21124_(QuareVelModMobEffects.INSTANTMANA.get()).m_19564_()
						: 0)) == 2) {
					{
						double _setval = ((entity.getCapability(QuareVelModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new QuareVelModVariables.PlayerVariables())).Mana_Bar) + 60;
						entity.getCapability(QuareVelModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.Mana_Bar = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				} else if (((entity instanceof LivingEntity _livEnt26
						&& _livEnt26.m_21023_(QuareVelModMobEffects.INSTANTMANA.get())
								? _livEnt26.m_21124_(QuareVelModMobEffects.INSTANTMANA.get()).m_19564_()
								: 0)) > 2) {
					{
						// Every value above 2 adds the same 100, so values 3 and 7 both take
						// Mana_Bar 50 to 150.
						double _setval = ((entity.getCapability(QuareVelModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new QuareVelModVariables.PlayerVariables())).Mana_Bar) + 100;
						entity.getCapability(QuareVelModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.Mana_Bar = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
			}
		} else if ((((entity instanceof LivingEntity _livEnt8 ? _livEnt8.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_)
				.m_41720_() == QuareVelModItems.SPIRITUAL_HELMET.get())
				&& (((entity instanceof LivingEntity _livEnt10 ? _livEnt10.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_)
						.m_41720_() == QuareVelModItems.SPIRITUAL_CHESTPLATE.get()))
				&& ((entity.getCapability(QuareVelModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new QuareVelModVariables.PlayerVariables())).Mana_Bar < 150))) {
			// This branch is reached only with both pieces worn and Mana_Bar under 150. With both
			// pieces worn and Mana_Bar at 150 or more, neither outer branch runs. The tier table
			// matches the one above, so 140 with value 2 becomes 200.
			if (((entity instanceof LivingEntity _livEnt30 && _livEnt30.m_21023_(QuareVelModMobEffects.INSTANTMANA.get())
					? _livEnt30.m_21124_(QuareVelModMobEffects.INSTANTMANA.get()).m_19564_()
					: 0)) == 0) {
				{
					// The read-add-write-sync order is the same as in the lower-cap branch, here
					// adding 20 for value 0 or for no effect.
					double _setval = ((entity.getCapability(QuareVelModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new QuareVelModVariables.PlayerVariables())).Mana_Bar) + 20;
					entity.getCapability(QuareVelModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.Mana_Bar = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else if (((entity instanceof LivingEntity _livEnt34 && _livEnt34.m_21023_(QuareVelModMobEffects.INSTANTMANA.get())
					? _livEnt34.m_21124_(QuareVelModMobEffects.INSTANTMANA.get()).m_19564_()
					: 0)) == 1) {
				{
					double _setval = ((entity.getCapability(QuareVelModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new QuareVelModVariables.PlayerVariables())).Mana_Bar) + 40;
					entity.getCapability(QuareVelModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.Mana_Bar = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else if (((entity instanceof LivingEntity _livEnt38 && _livEnt38.m_21023_(QuareVelModMobEffects.INSTANTMANA.get())
					? _livEnt38.m_21124_(QuareVelModMobEffects.INSTANTMANA.get()).m_19564_()
					: 0)) == 2) {
				{
					double _setval = ((entity.getCapability(QuareVelModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new QuareVelModVariables.PlayerVariables())).Mana_Bar) + 60;
					entity.getCapability(QuareVelModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.Mana_Bar = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else if (((entity instanceof LivingEntity _livEnt42
					&& _livEnt42.m_21023_(QuareVelModMobEffects.INSTANTMANA.get())
							? _livEnt42.m_21124_(QuareVelModMobEffects.INSTANTMANA.get()).m_19564_()
							: 0)) > 2) {
				{
					// Any value above 2 also adds 100 with a full set, so 149 becomes 249.
					double _setval = ((entity.getCapability(QuareVelModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new QuareVelModVariables.PlayerVariables())).Mana_Bar) + 100;
					entity.getCapability(QuareVelModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.Mana_Bar = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
		}
	}
}

/*
 * Raises the entity's Mana_Bar player variable by 10 and syncs the new value to the entity.
 */
package quarevel.procedures;

import quarevel.network.QuareVelModVariables;

import net.minecraft.world.entity.Entity;

public class ArcaneApplePlayerFinishesUsingItemProcedure {

	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Reads from a new PlayerVariables when the capability is absent. The write below then
		// never runs, so nothing changes. Example: Mana_Bar 35 becomes 45, with no upper cap here.
		double _setval = ((entity.getCapability(QuareVelModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new QuareVelModVariables.PlayerVariables())).Mana_Bar) + 10;
		entity.getCapability(QuareVelModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.ifPresent(capability -> {
					capability.Mana_Bar = _setval;
					capability.syncPlayerVariables(entity);
				});
	}
}

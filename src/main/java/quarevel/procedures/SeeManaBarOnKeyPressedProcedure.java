/*
 * Flips the always_mana_bar flag in the entity's PLAYER_VARIABLES_CAPABILITY and pushes the new
 * value out through syncPlayerVariables. A null entity does nothing.
 */
package quarevel.procedures;

import quarevel.network.QuareVelModVariables;

import net.minecraft.world.entity.Entity;

public class SeeManaBarOnKeyPressedProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// When the capability is absent, the read falls back to a new PlayerVariables, so the flag
		// takes that object's default. The ifPresent writes below then do nothing.
		if ((entity.getCapability(QuareVelModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new QuareVelModVariables.PlayerVariables())).always_mana_bar) {
			{
				boolean _setval = false;
				entity.getCapability(QuareVelModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.always_mana_bar = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		} else {
			{
				boolean _setval = true;
				entity.getCapability(QuareVelModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.always_mana_bar = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
	}
}

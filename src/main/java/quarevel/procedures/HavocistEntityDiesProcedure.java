/*
 * When a HavocistEntity dies, sets its animation to "empty"; other entities and null are ignored.
 */
package quarevel.procedures;

import quarevel.entity.HavocistEntity;

import net.minecraft.world.entity.Entity;

public class HavocistEntityDiesProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if (entity instanceof HavocistEntity animatable)
			animatable.setAnimation("empty");
	}
}

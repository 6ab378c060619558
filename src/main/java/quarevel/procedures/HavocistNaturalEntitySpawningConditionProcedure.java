/*
 * Gives the spawn condition as the world variables' is_chaosbringer_defeated flag, so a spawn
 * passes only while that flag is true.
 */
package quarevel.procedures;

import quarevel.network.QuareVelModVariables;

import net.minecraft.world.level.LevelAccessor;

public class HavocistNaturalEntitySpawningConditionProcedure {
   public static boolean execute(LevelAccessor world) {
      return QuareVelModVariables.WorldVariables.get(world).is_chaosbringer_defeated;
   }
}

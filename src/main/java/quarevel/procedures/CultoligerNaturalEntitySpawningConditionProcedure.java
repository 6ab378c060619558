/*
 * Returns true unless the world is a Level reporting m_46461_(); any other LevelAccessor yields
 * true.
 */
package quarevel.procedures;

import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;

public class CultoligerNaturalEntitySpawningConditionProcedure {
	public static boolean execute(LevelAccessor world) {
		return !(world instanceof Level _lvl && _lvl.m_46461_());
	}
}

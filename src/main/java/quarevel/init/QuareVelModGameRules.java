/*
 * Declares one boolean game rule in the player category, named alwaysShowManaBar and false by
 * default, held in a static key.
 */
package quarevel.init;

import net.minecraft.world.level.GameRules;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class QuareVelModGameRules {
	public static final GameRules.Key<GameRules.BooleanValue> ALWAYS_SHOW_MANA_BAR = GameRules.m_46189_("alwaysShowManaBar", GameRules.Category.PLAYER, GameRules.BooleanValue.m_46250_(false));
}

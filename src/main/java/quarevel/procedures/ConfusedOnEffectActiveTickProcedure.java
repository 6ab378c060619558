/*
 * Randomly nudges an entity's horizontal velocity, then damps it. While m_20096_() is true and the
 * entity is not an ArmorStand, it calls m_6858_(false) and makes four independent 80% rolls. Each
 * roll shifts x and z by 0.092 along one diagonal.
 */
package quarevel.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.decoration.ArmorStand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.Vec3;

public class ConfusedOnEffectActiveTickProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if (entity.m_20096_() && !(entity instanceof ArmorStand)) {
			entity.m_6858_(false);
			// Opposite diagonals cancel, so if all four rolls succeed the net change is zero.
			if (Math.random() < 0.8) {
				entity.m_20256_(new Vec3(entity.m_20184_().m_7096_() - 0.092, entity.m_20184_().m_7098_(), entity.m_20184_().m_7094_() - 0.092));
			}
			if (Math.random() < 0.8) {
				entity.m_20256_(new Vec3(entity.m_20184_().m_7096_() + 0.092, entity.m_20184_().m_7098_(), entity.m_20184_().m_7094_() - 0.092));
			}
			if (Math.random() < 0.8) {
				entity.m_20256_(new Vec3(entity.m_20184_().m_7096_() + 0.092, entity.m_20184_().m_7098_(), entity.m_20184_().m_7094_() + 0.092));
			}
			if (Math.random() < 0.8) {
				entity.m_20256_(new Vec3(entity.m_20184_().m_7096_() - 0.092, entity.m_20184_().m_7098_(), entity.m_20184_().m_7094_() + 0.092));
			}
		}
		// A Player whose m_150110_().f_35935_ flag is set is skipped.
		if (!(entity instanceof Player _plr ? _plr.m_150110_().f_35935_ : false)) {
			// For example, an x velocity of 0.3 becomes 0.2, while y stays unchanged.
			entity.m_20256_(new Vec3(entity.m_20184_().m_7096_() / 1.5, entity.m_20184_().m_7098_(), entity.m_20184_().m_7094_() / 1.5));
		}
	}
}

/*
 * For the entity passed in, completes the strange_scrolls advancement. While its progress is not
 * complete, each criterion name from m_8219_ is passed to m_135988_.
 */
package quarevel.procedures;

import net.minecraft.advancements.AdvancementProgress;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;

public class ScrollItemInInventoryTickProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// The outer test is true for any entity that is not a ServerPlayer with complete progress.
		// The inner ServerPlayer check drops non-players, and the m_8193_ test skips the loop once
		// progress is complete.
		if (!((entity instanceof ServerPlayer _player && _player.m_9236_() instanceof ServerLevel && _player.m_8960_().m_135996_(
				_player.f_8924_.m_129889_().m_136041_(new ResourceLocation("illusion_onslaught:strange_scrolls"))).m_8193_()))) {
			if (entity instanceof ServerPlayer _player) {
				AdvancementProgress _ap = _player.m_8960_().m_135996_(_player.f_8924_.m_129889_().m_136041_(new ResourceLocation("illusion_onslaught:strange_scrolls")));
				if (!_ap.m_8193_()) {
					for (String criteria : _ap.m_8219_())
						_player.m_8960_().m_135988_(_player.f_8924_.m_129889_().m_136041_(new ResourceLocation("illusion_onslaught:strange_scrolls")), criteria);
				}
			}
		}
	}
}

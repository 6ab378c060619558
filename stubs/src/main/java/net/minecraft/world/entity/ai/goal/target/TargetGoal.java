// Stand-in for Minecraft's TargetGoal: keeps a target while it can be attacked within the follow range, setting it again on each check as the game does; no line-of-sight.
package net.minecraft.world.entity.ai.goal.target;

import javax.annotation.Nullable;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.player.Player;

public abstract class TargetGoal extends Goal {
	protected final Mob f_26135_;
	@Nullable
	protected LivingEntity f_26137_;

	public TargetGoal(Mob mob, boolean mustSee, boolean mustReach) {
		this.f_26135_ = mob;
	}

	@Override
	public boolean m_8045_() {
		LivingEntity target = f_26135_.m_5448_();
		if (target == null)
			target = this.f_26137_;
		if (target == null || !this.m_26150_(target))
			return false;
		f_26135_.m_6710_(target);
		return true;
	}

	protected double m_7623_() {
		return f_26135_.m_21133_(Attributes.f_22277_);
	}

	@Override
	public void m_8041_() {
		f_26135_.m_6710_(null);
		this.f_26137_ = null;
	}

	/** Alive, not the mob itself, not a player in creative or spectator mode, and within the follow range. */
	protected boolean m_26150_(@Nullable LivingEntity target) {
		if (target == null || target == f_26135_ || !target.m_6084_())
			return false;
		if (target instanceof Player player && (player.m_5833_() || player.m_7500_()))
			return false;
		double range = Math.max(this.m_7623_(), 2.0D);
		return f_26135_.m_20280_(target) <= range * range;
	}
}

// Stand-in for Minecraft's NearestAttackableTargetGoal: now and then (1 in 5 checks) picks the nearest attackable entity of its class within the follow range.
package net.minecraft.world.entity.ai.goal.target;

import java.util.EnumSet;

import javax.annotation.Nullable;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.goal.Goal;

public class NearestAttackableTargetGoal<T extends LivingEntity> extends TargetGoal {
	protected final Class<T> f_26048_;
	@Nullable
	protected LivingEntity f_26050_;

	public NearestAttackableTargetGoal(Mob mob, Class<T> targetType, boolean mustSee, boolean mustReach) {
		super(mob, mustSee, mustReach);
		this.f_26048_ = targetType;
		this.m_7021_(EnumSet.of(Goal.Flag.TARGET));
	}

	@Override
	public boolean m_8036_() {
		if (f_26135_.m_217043_().m_188503_(m_186073_(10)) != 0)
			return false;
		double range = this.m_7623_();
		this.f_26050_ = null;
		double nearest = -1.0D;
		// Minecraft only picks candidates the mob can see; no sight test is made here.
		for (T candidate : f_26135_.m_9236_().m_6443_(this.f_26048_, f_26135_.m_20191_().m_82377_(range, 4.0D, range), this::m_26150_)) {
			double distance = candidate.m_20275_(f_26135_.m_20185_(), f_26135_.m_20188_(), f_26135_.m_20189_());
			if (nearest == -1.0D || distance < nearest) {
				nearest = distance;
				this.f_26050_ = candidate;
			}
		}
		return this.f_26050_ != null;
	}

	@Override
	public void m_8056_() {
		f_26135_.m_6710_(this.f_26050_);
	}
}

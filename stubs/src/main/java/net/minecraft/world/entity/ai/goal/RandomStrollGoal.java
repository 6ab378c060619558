// Stand-in for Minecraft's RandomStrollGoal: now and then (1 in 60 checks) walks to a random spot up to 10 blocks away at the same height.
package net.minecraft.world.entity.ai.goal;

import java.util.EnumSet;

import net.minecraft.world.entity.PathfinderMob;

public class RandomStrollGoal extends Goal {
	protected final PathfinderMob f_25725_;
	private final double speedModifier;
	private double wantedX;
	private double wantedY;
	private double wantedZ;

	public RandomStrollGoal(PathfinderMob mob, double speedModifier) {
		this.f_25725_ = mob;
		this.speedModifier = speedModifier;
		this.m_7021_(EnumSet.of(Goal.Flag.MOVE));
	}

	@Override
	public boolean m_8036_() {
		if (f_25725_.m_217043_().m_188503_(m_186073_(120)) != 0)
			return false;
		this.wantedX = f_25725_.m_20185_() + f_25725_.m_217043_().m_188503_(21) - 10;
		// Minecraft picks a reachable spot up to 7 blocks higher or lower; here the height stays
		// the same.
		this.wantedY = f_25725_.m_20186_();
		this.wantedZ = f_25725_.m_20189_() + f_25725_.m_217043_().m_188503_(21) - 10;
		return true;
	}

	@Override
	public boolean m_8045_() {
		return !f_25725_.m_21573_().m_26571_();
	}

	@Override
	public void m_8056_() {
		f_25725_.m_21573_().m_26519_(this.wantedX, this.wantedY, this.wantedZ, this.speedModifier);
	}

	@Override
	public void m_8041_() {
		f_25725_.m_21573_().m_26573_();
	}
}

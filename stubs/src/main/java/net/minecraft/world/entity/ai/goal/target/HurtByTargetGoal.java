// Stand-in for Minecraft's HurtByTargetGoal: targets whatever last hurt the mob, once per hurt.
package net.minecraft.world.entity.ai.goal.target;

import java.util.EnumSet;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.goal.Goal;

public class HurtByTargetGoal extends TargetGoal {
	private final Class<?>[] toIgnoreDamage;
	private int timestamp;

	public HurtByTargetGoal(PathfinderMob mob, Class<?>... toIgnoreDamage) {
		super(mob, true, false);
		this.toIgnoreDamage = toIgnoreDamage;
		this.m_7021_(EnumSet.of(Goal.Flag.TARGET));
	}

	@Override
	public boolean m_8036_() {
		LivingEntity attacker = f_26135_.m_21188_();
		if (f_26135_.m_21213_() == this.timestamp || attacker == null)
			return false;
		for (Class<?> ignored : this.toIgnoreDamage)
			if (ignored.isAssignableFrom(attacker.getClass()))
				return false;
		return this.m_26150_(attacker);
	}

	@Override
	public void m_8056_() {
		// Minecraft can also alert nearby mobs of the same type here; this class never does.
		f_26135_.m_6710_(f_26135_.m_21188_());
		this.f_26137_ = f_26135_.m_5448_();
		this.timestamp = f_26135_.m_21213_();
	}
}

// Stand-in for Minecraft's MeleeAttackGoal: chases the target, re-aiming every 4 to 10 ticks, and hits it once in reach with a 20-tick cooldown.
package net.minecraft.world.entity.ai.goal;

import java.util.EnumSet;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.player.Player;

public class MeleeAttackGoal extends Goal {
	protected final PathfinderMob f_25540_;
	private final double speedModifier;
	private final boolean followingTargetEvenIfNotSeen;
	private int ticksUntilNextPathRecalculation;
	private int ticksUntilNextAttack;
	private long lastCanUseCheck;

	public MeleeAttackGoal(PathfinderMob mob, double speedModifier, boolean followingTargetEvenIfNotSeen) {
		this.f_25540_ = mob;
		this.speedModifier = speedModifier;
		this.followingTargetEvenIfNotSeen = followingTargetEvenIfNotSeen;
		this.m_7021_(EnumSet.of(Goal.Flag.MOVE, Goal.Flag.LOOK));
	}

	@Override
	public boolean m_8036_() {
		long time = f_25540_.m_9236_().m_46467_();
		if (time - this.lastCanUseCheck < 20L)
			return false;
		this.lastCanUseCheck = time;
		LivingEntity target = f_25540_.m_5448_();
		// Minecraft also requires a path to the target, or the target already in reach; here any
		// living target passes.
		return target != null && target.m_6084_();
	}

	@Override
	public boolean m_8045_() {
		LivingEntity target = f_25540_.m_5448_();
		if (target == null || !target.m_6084_())
			return false;
		if (!this.followingTargetEvenIfNotSeen)
			return !f_25540_.m_21573_().m_26571_();
		return !(target instanceof Player player) || !player.m_5833_() && !player.m_7500_();
	}

	@Override
	public void m_8056_() {
		f_25540_.m_21573_().m_5624_(f_25540_.m_5448_(), this.speedModifier);
		this.ticksUntilNextPathRecalculation = 0;
		this.ticksUntilNextAttack = 0;
	}

	@Override
	public void m_8041_() {
		LivingEntity target = f_25540_.m_5448_();
		if (target instanceof Player player && (player.m_5833_() || player.m_7500_()))
			f_25540_.m_6710_(null);
		f_25540_.m_21573_().m_26573_();
	}

	@Override
	public boolean m_183429_() {
		return true;
	}

	@Override
	public void m_8037_() {
		LivingEntity target = f_25540_.m_5448_();
		if (target == null)
			return;
		double distance = f_25540_.m_20275_(target.m_20185_(), target.m_20186_(), target.m_20189_());
		this.ticksUntilNextPathRecalculation = Math.max(this.ticksUntilNextPathRecalculation - 1, 0);
		// Minecraft adds to this delay when the target is far; here it stays 4 to 10 ticks.
		if (this.ticksUntilNextPathRecalculation <= 0) {
			this.ticksUntilNextPathRecalculation = 4 + f_25540_.m_217043_().m_188503_(7);
			f_25540_.m_21573_().m_5624_(target, this.speedModifier);
		}
		this.ticksUntilNextAttack = Math.max(this.ticksUntilNextAttack - 1, 0);
		if (distance <= this.m_6639_(target) && this.ticksUntilNextAttack <= 0) {
			this.ticksUntilNextAttack = this.m_183277_(20);
			// Minecraft also swings the arm here.
			f_25540_.m_7327_(target);
		}
	}

	protected double m_6639_(LivingEntity target) {
		return f_25540_.m_20205_() * 2.0F * f_25540_.m_20205_() * 2.0F + target.m_20205_();
	}
}

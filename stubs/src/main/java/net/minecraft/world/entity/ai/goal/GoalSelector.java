// Stand-in for Minecraft's GoalSelector: goals by priority; each tick stops those that can't go on, starts those that can use their flags, and ticks the running ones.
package net.minecraft.world.entity.ai.goal;

import java.util.EnumMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

public class GoalSelector {
	private static final WrappedGoal NO_GOAL = new WrappedGoal(Integer.MAX_VALUE, new Goal() {
		@Override
		public boolean m_8036_() {
			return false;
		}
	});
	private final Map<Goal.Flag, WrappedGoal> lockedFlags = new EnumMap<>(Goal.Flag.class);
	private final Set<WrappedGoal> availableGoals = new LinkedHashSet<>();

	public void m_25352_(int priority, Goal goal) {
		availableGoals.add(new WrappedGoal(priority, goal));
	}

	public void m_25373_() {
		// Minecraft's GoalSelector also stops goals whose flags are disabled and skips them when
		// starting; this one has no disabled flags.
		for (WrappedGoal wrapped : availableGoals)
			if (wrapped.m_7620_() && !wrapped.m_8045_())
				wrapped.m_8041_();
		lockedFlags.entrySet().removeIf(entry -> !entry.getValue().m_7620_());
		for (WrappedGoal wrapped : availableGoals) {
			if (!wrapped.m_7620_() && wrapped.m_7684_().stream().allMatch(flag -> lockedFlags.getOrDefault(flag, NO_GOAL).m_25625_(wrapped)) && wrapped.m_8036_()) {
				for (Goal.Flag flag : wrapped.m_7684_()) {
					lockedFlags.getOrDefault(flag, NO_GOAL).m_8041_();
					lockedFlags.put(flag, wrapped);
				}
				wrapped.m_8056_();
			}
		}
		this.m_186081_(true);
	}

	public void m_186081_(boolean tickAllRunning) {
		for (WrappedGoal wrapped : availableGoals)
			if (wrapped.m_7620_() && (tickAllRunning || wrapped.m_183429_()))
				wrapped.m_8037_();
	}
}

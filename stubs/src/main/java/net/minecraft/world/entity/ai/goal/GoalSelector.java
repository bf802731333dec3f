// Stand-in for Minecraft 1.20.1: runs a mob's goals by priority: a goal starts when it can be used
// and no running goal of the same or a better priority holds one of its flags; a running goal
// stops when it can't continue or a better one takes its flag.
package net.minecraft.world.entity.ai.goal;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class GoalSelector {
	private final List<WrappedGoal> availableGoals = new ArrayList<>();
	private final Map<Goal.Flag, WrappedGoal> lockedFlags = new EnumMap<>(Goal.Flag.class);

	public void m_25352_(int priority, Goal goal) {
		availableGoals.add(new WrappedGoal(priority, goal));
		availableGoals.sort((a, b) -> Integer.compare(a.priority, b.priority));
	}

	public Set<WrappedGoal> m_148105_() {
		// Returns a copy here, so changes to it leave the goals as they are; Minecraft returns its
		// own set.
		return new LinkedHashSet<>(availableGoals);
	}

	public void m_25373_() {
		for (WrappedGoal wrapped : new ArrayList<>(availableGoals)) {
			if (wrapped.running && !wrapped.goal.m_8045_()) {
				stop(wrapped);
			}
		}
		for (WrappedGoal wrapped : new ArrayList<>(availableGoals)) {
			if (wrapped.running || !canReplaceAll(wrapped) || !wrapped.goal.m_8036_())
				continue;
			for (Goal.Flag flag : wrapped.goal.m_7684_()) {
				WrappedGoal holder = lockedFlags.get(flag);
				if (holder != null)
					stop(holder);
				lockedFlags.put(flag, wrapped);
			}
			wrapped.running = true;
			wrapped.goal.m_8056_();
		}
		for (WrappedGoal wrapped : new ArrayList<>(availableGoals))
			if (wrapped.running)
				wrapped.goal.m_8037_();
	}

	private boolean canReplaceAll(WrappedGoal wrapped) {
		for (Goal.Flag flag : wrapped.goal.m_7684_()) {
			WrappedGoal holder = lockedFlags.get(flag);
			if (holder != null && (holder.priority <= wrapped.priority || !holder.goal.m_6767_()))
				return false;
		}
		return true;
	}

	private void stop(WrappedGoal wrapped) {
		wrapped.running = false;
		wrapped.goal.m_8041_();
		lockedFlags.values().removeIf(holder -> holder == wrapped);
	}

	public static class WrappedGoal {
		private final int priority;
		private final Goal goal;
		private boolean running;

		WrappedGoal(int priority, Goal goal) {
			this.priority = priority;
			this.goal = goal;
		}
	}
}

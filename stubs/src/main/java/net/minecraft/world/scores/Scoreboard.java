// Stand-in for Minecraft 1.20.1: teams by name, and each member's team (players by name, other
// entities by UUID string).
package net.minecraft.world.scores;

import java.util.HashMap;
import java.util.Map;

import javax.annotation.Nullable;

public class Scoreboard {
	private final Map<String, PlayerTeam> teamsByName = new HashMap<>();
	private final Map<String, PlayerTeam> teamsByPlayer = new HashMap<>();

	@Nullable
	public PlayerTeam m_83489_(String name) {
		return teamsByName.get(name);
	}

	public PlayerTeam m_83492_(String name) {
		if (teamsByName.containsKey(name))
			throw new IllegalArgumentException("A team with the name '" + name + "' already exists!");
		PlayerTeam team = new PlayerTeam(this, name);
		teamsByName.put(name, team);
		return team;
	}

	@Nullable
	public PlayerTeam m_83500_(String member) {
		return teamsByPlayer.get(member);
	}

	public boolean m_6546_(String member, PlayerTeam team) {
		if (m_83500_(member) != null)
			m_83495_(member);
		teamsByPlayer.put(member, team);
		return team.m_6809_().add(member);
	}

	public boolean m_83495_(String member) {
		PlayerTeam team = m_83500_(member);
		if (team == null)
			return false;
		m_6519_(member, team);
		return true;
	}

	public void m_6519_(String member, PlayerTeam team) {
		if (m_83500_(member) != team)
			throw new IllegalStateException("Player is either on another team or not on any team. Cannot remove from team '" + team.m_5758_() + "'.");
		teamsByPlayer.remove(member);
		team.m_6809_().remove(member);
	}
}

// Stand-in for Minecraft 1.20.1: a scoreboard team and its members.
package net.minecraft.world.scores;

import java.util.HashSet;
import java.util.Set;

public class PlayerTeam {
	private final String name;
	private final Set<String> players = new HashSet<>();

	/**
	 * Ignores the scoreboard, which Minecraft's team keeps.
	 */
	public PlayerTeam(Scoreboard scoreboard, String name) {
		this.name = name;
	}

	public String m_5758_() {
		return name;
	}

	public Set<String> m_6809_() {
		return players;
	}
}

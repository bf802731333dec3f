// Stand-in for Minecraft 1.20.1: the client's copy of a level (its own entities; ticked by the client).
package net.minecraft.client.multiplayer;

import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.storage.LevelData;
import net.minecraft.world.scores.Scoreboard;

public class ClientLevel extends Level {
	private final Scoreboard scoreboard = new Scoreboard();

	public ClientLevel(LevelData levelData) {
		super(true, levelData);
	}

	@Override
	public Scoreboard m_6188_() {
		return scoreboard;
	}

	@Override
	public MinecraftServer m_7654_() {
		return null;
	}

	public void m_104804_() {
		// Unlike Minecraft, this also advances game time.
		gameTime++;
		for (Entity entity : allEntities()) {
			entity.f_19797_++;
			entity.m_8119_();
		}
	}
}

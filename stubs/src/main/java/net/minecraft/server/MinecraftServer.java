// Stand-in for Minecraft 1.20.1 with Forge: a server with one level (the overworld), its teams and
// loot tables; each tick posts ServerTickEvent START, ticks the level, posts END.
package net.minecraft.server;

import java.util.function.BooleanSupplier;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.storage.LevelData;
import net.minecraft.world.level.storage.loot.LootDataManager;
import net.minecraft.world.scores.Scoreboard;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;

public class MinecraftServer {
	private final Scoreboard scoreboard = new Scoreboard();
	private final LootDataManager lootData = new LootDataManager();
	private final ServerLevel overworld = new ServerLevel(this, new LevelData());
	private int tickCount;

	public ServerLevel m_129783_() {
		return overworld;
	}

	public Scoreboard m_129896_() {
		return scoreboard;
	}

	public LootDataManager m_278653_() {
		return lootData;
	}

	public void m_5705_(BooleanSupplier hasTimeLeft) {
		tickCount++;
		MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.START, this));
		overworld.m_8793_(hasTimeLeft);
		MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.END, this));
	}
}

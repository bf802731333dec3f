// Stand-in for Minecraft 1.20.1: the server's loot tables (none are loaded, so each is empty).
package net.minecraft.world.level.storage.loot;

import net.minecraft.resources.ResourceLocation;

public class LootDataManager {
	public LootTable m_278676_(ResourceLocation id) {
		return LootTable.f_79105_;
	}
}

// Stand-in for Minecraft 1.20.1: a loot table; no loot table data is read here, so each rolls nothing.
package net.minecraft.world.level.storage.loot;

import it.unimi.dsi.fastutil.objects.ObjectArrayList;
import net.minecraft.world.item.ItemStack;

public class LootTable {
	public static final LootTable f_79105_ = new LootTable();

	public ObjectArrayList<ItemStack> m_287195_(LootParams params) {
		return new ObjectArrayList<>();
	}
}

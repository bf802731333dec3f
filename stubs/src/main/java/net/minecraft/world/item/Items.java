// Stand-in for Minecraft 1.20.1: the vanilla items that are used, and block items of the vanilla
// blocks that vanilla tags name.
package net.minecraft.world.item;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.registries.ForgeRegistries;

public class Items {
	public static final Item f_41852_ = register("air", new AirItem(Blocks.f_50016_, new Item.Properties()));
	public static final Item f_42455_ = register("milk_bucket", new Item(new Item.Properties().m_41487_(1)));
	/**
	 * Carries no food properties here; Minecraft's honey bottle is food and leaves a glass bottle.
	 */
	public static final Item f_42787_ = register("honey_bottle", new Item(new Item.Properties().m_41487_(16)));
	public static final Item f_42747_ = register("totem_of_undying", new Item(new Item.Properties().m_41487_(1)));

	static {
		register("cobblestone", new BlockItem(Blocks.f_50652_, new Item.Properties()));
		register("cobbled_deepslate", new BlockItem(Blocks.f_152551_, new Item.Properties()));
	}

	private static Item register(String name, Item item) {
		ForgeRegistries.ITEMS.register(new ResourceLocation(name), item);
		return item;
	}

	private static class AirItem extends BlockItem {
		AirItem(Block block, Item.Properties properties) {
			super(block, properties);
		}
	}
}

// Stand-in for Minecraft 1.20.1: the vanilla blocks that are used.
package net.minecraft.world.level.block;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraftforge.registries.ForgeRegistries;

public class Blocks {
	public static final Block f_50016_ = register("air", new AirBlock(BlockBehaviour.Properties.m_284310_().m_60910_()));
	public static final Block f_50069_ = register("stone", new Block(BlockBehaviour.Properties.m_284310_().m_60913_(1.5F, 6.0F)));
	public static final Block f_50440_ = register("grass_block", new Block(BlockBehaviour.Properties.m_284310_().m_60978_(0.6F)));
	public static final Block f_50493_ = register("dirt", new Block(BlockBehaviour.Properties.m_284310_().m_60978_(0.5F)));
	public static final Block f_50652_ = register("cobblestone", new Block(BlockBehaviour.Properties.m_284310_().m_60913_(2.0F, 6.0F)));
	/**
	 * A plain block here; in Minecraft water is a liquid block tied to the water fluid.
	 */
	public static final Block f_49990_ = register("water", new Block(BlockBehaviour.Properties.m_284310_().m_60910_().m_60978_(100.0F)));
	public static final Block f_49996_ = register("iron_ore", new Block(BlockBehaviour.Properties.m_284310_().m_60913_(3.0F, 3.0F)));
	/**
	 * A plain block here, with none of the spreading or burning out of Minecraft's fire block.
	 */
	public static final Block f_50083_ = register("fire", new Block(BlockBehaviour.Properties.m_284310_().m_60910_()));
	public static final Block f_50125_ = register("snow", new SnowLayerBlock(BlockBehaviour.Properties.m_284310_().m_60978_(0.1F)));
	public static final Block f_50722_ = register("ancient_debris", new Block(BlockBehaviour.Properties.m_284310_().m_60913_(30.0F, 1200.0F)));
	public static final Block f_152550_ = register("deepslate", new Block(BlockBehaviour.Properties.m_284310_().m_60913_(3.0F, 6.0F)));
	public static final Block f_152551_ = register("cobbled_deepslate", new Block(BlockBehaviour.Properties.m_284310_().m_60913_(3.5F, 6.0F)));

	private static Block register(String name, Block block) {
		ForgeRegistries.BLOCKS.register(new ResourceLocation(name), block);
		return block;
	}
}

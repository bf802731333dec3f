// Stand-in for Minecraft 1.20.1: a slab (placed as a bottom slab; its halves are not kept here).
package net.minecraft.world.level.block;

public class SlabBlock extends Block {
	public SlabBlock(Properties properties) {
		super(properties);
	}
}

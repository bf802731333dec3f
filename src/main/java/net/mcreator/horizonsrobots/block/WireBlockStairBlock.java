package net.mcreator.horizonsrobots.block;

import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.StairBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;

/**
 * Stair variant of the wire block, with the same properties as WireBlockBlock.
 */
public class WireBlockStairBlock extends StairBlock {
	public WireBlockStairBlock() {
		// The base state given to StairBlock is the default state of Blocks.f_50016_, not the wire
		// block's.
		super(() -> Blocks.f_50016_.m_49966_(), BlockBehaviour.Properties.m_284310_().m_60918_(SoundType.f_56763_).m_60913_(1.25f, 10f));
	}
}

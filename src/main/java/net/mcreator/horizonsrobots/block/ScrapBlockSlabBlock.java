/*
 * Halves and placement come from SlabBlock; only the sound type and m_60913_(1f, 10f) are set
 * here, the same calls ScrapBlockBlock's constructor makes.
 */
package net.mcreator.horizonsrobots.block;

import net.minecraft.world.level.block.SlabBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;

/**
 * Slab of ScrapBlockBlock, with its properties.
 */
public class ScrapBlockSlabBlock extends SlabBlock {
	public ScrapBlockSlabBlock() {
		super(BlockBehaviour.Properties.m_284310_().m_60918_(SoundType.f_56743_).m_60913_(1f, 10f));
	}
}

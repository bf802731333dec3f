/*
 * Turns the wire block's property chain into a SlabBlock, adding one extra call at the end, and
 * keeps the same constant override as the full block.
 */
package net.mcreator.horizonsrobots.block;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.SlabBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

public class WireBlockSlabBlock extends SlabBlock {
	public WireBlockSlabBlock() {
		super(BlockBehaviour.Properties.m_284310_().m_60918_(SoundType.f_56763_).m_60913_(1.25f, 10f).m_60988_());
	}

	@Override
	public int m_7753_(BlockState state, BlockGetter worldIn, BlockPos pos) {
		// Bottom, top and double slab states all get 13, because the state argument is never read.
		return 13;
	}
}

/*
 * Defines a plain full block whose properties are fixed in the constructor and whose one
 * overridden per-position query gives the same answer everywhere.
 */
package net.mcreator.horizonsrobots.block;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

public class WireBlockBlock extends Block {
	public WireBlockBlock() {
		super(BlockBehaviour.Properties.m_284310_().m_60918_(SoundType.f_56763_).m_60913_(1.25f, 10f));
	}

	@Override
	public int m_7753_(BlockState state, BlockGetter worldIn, BlockPos pos) {
		// The constant 13 ignores state, level and position, so every placed copy behaves the
		// same.
		return 13;
	}
}

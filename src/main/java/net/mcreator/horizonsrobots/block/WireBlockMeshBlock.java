/*
 * Builds a pane-style block on IronBarsBlock, so it inherits that class's neighbour-connection
 * shapes, while reusing the wire block's property chain and making itself climbable.
 */
package net.mcreator.horizonsrobots.block;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.IronBarsBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

public class WireBlockMeshBlock extends IronBarsBlock {
	public WireBlockMeshBlock() {
		super(BlockBehaviour.Properties.m_284310_().m_60918_(SoundType.f_56763_).m_60913_(1.25f, 10f));
	}

	@Override
	public int m_7753_(BlockState state, BlockGetter worldIn, BlockPos pos) {
		// Returns 2 here, where the solid wire block and slab return 13; nothing about state or
		// position changes it.
		return 2;
	}

	@Override
	public boolean isLadder(BlockState state, LevelReader world, BlockPos pos, LivingEntity entity) {
		// Unconditional true lets any living entity climb it at any position, whatever its
		// connection state is.
		return true;
	}
}

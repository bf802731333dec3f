/*
 * Block that gives every placed position a new LegdasherSiterBlockEntity; as a plain Block, not a
 * BaseEntityBlock, it keeps Block's default render shape.
 */
package net.mcreator.horizonsrobots.block;

import net.mcreator.horizonsrobots.block.entity.LegdasherSiterBlockEntity;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

/**
 * Legdasher siter. No procedure runs for it; it only carries its block entity.
 */
public class LegdasherSiterBlock extends Block implements EntityBlock {
	public LegdasherSiterBlock() {
		super(BlockBehaviour.Properties.m_284310_().m_60918_(SoundType.f_56743_).m_60913_(1f, 10f));
	}

	@Override
	public BlockEntity m_142194_(BlockPos pos, BlockState state) {
		// No null case: each call builds a fresh entity.
		return new LegdasherSiterBlockEntity(pos, state);
	}
}

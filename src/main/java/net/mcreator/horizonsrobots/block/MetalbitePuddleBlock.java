package net.mcreator.horizonsrobots.block;

import javax.annotation.Nullable;

import net.mcreator.horizonsrobots.block.entity.MetalbitePuddleTileEntity;
import net.mcreator.horizonsrobots.procedures.AcidpuddledProcedure;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.BaseEntityBlock;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

/**
 * Acid puddle left by metalbite blasts. Every 10 ticks it runs AcidpuddledProcedure, which may
 * dry it up, hurt those in it or wear down the block below; its tile entity holds "Dupe".
 */
public class MetalbitePuddleBlock extends BaseEntityBlock implements EntityBlock {
	public MetalbitePuddleBlock() {
		// No collision, so those in the puddle stand in its block space where the procedure looks.
		super(BlockBehaviour.Properties.m_284310_().m_60918_(SoundType.f_56743_).m_60913_(1f, 10f).m_60910_());
	}

	@Override
	public RenderShape m_7514_(BlockState state) {
		// The block model is not drawn; the tile entity's renderer draws the puddle.
		return RenderShape.ENTITYBLOCK_ANIMATED;
	}

	@Nullable
	@Override
	public BlockEntity m_142194_(BlockPos pos, BlockState state) {
		return new MetalbitePuddleTileEntity(pos, state);
	}

	@Override
	public void m_6807_(BlockState blockstate, Level world, BlockPos pos, BlockState oldState, boolean moving) {
		super.m_6807_(blockstate, world, pos, oldState, moving);
		// Starts the loop on placement. Each run of m_213897_ schedules the next, so the procedure
		// keeps repeating every 10 ticks.
		world.m_186460_(pos, this, 10);
	}

	/**
	 * 10 ticks leaves room for the procedure's ore loop (5 runs a tick apart) and its clean-up
	 * after 6 ticks before the next call.
	 */
	@Override
	public void m_213897_(BlockState blockstate, ServerLevel world, BlockPos pos, RandomSource random) {
		super.m_213897_(blockstate, world, pos, random);
		int x = pos.m_123341_();
		int y = pos.m_123342_();
		int z = pos.m_123343_();
		AcidpuddledProcedure.execute(world, x, y, z);
		// Rescheduled only after the procedure has run, with the same 10-tick delay as the
		// placement hook. Both delays must stay in step with the procedure's timing.
		world.m_186460_(pos, this, 10);
	}
}

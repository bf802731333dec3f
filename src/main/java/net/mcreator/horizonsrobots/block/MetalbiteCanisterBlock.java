/*
 * Canister block with a three-value BLOCKSTATE. When a projectile hits it, it passes the hit
 * block's x, y, z, its current state and the projectile to MetalbiteShotProcedure. Each placement
 * gets its own MetalbiteCanisterTileEntity, which draws it.
 */
package net.mcreator.horizonsrobots.block;

import javax.annotation.Nullable;

import net.mcreator.horizonsrobots.block.entity.MetalbiteCanisterTileEntity;
import net.mcreator.horizonsrobots.procedures.MetalbiteShotProcedure;
import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.BaseEntityBlock;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraft.world.phys.BlockHitResult;

/**
 * Blasts (MetalbiteShotProcedure) when a projectile hits it.
 */
public class MetalbiteCanisterBlock extends BaseEntityBlock implements EntityBlock {
	/**
	 * 0 single, 1 duo, 2 trio: the blast size the Shot procedures read, and the geometry
	 * MetalbiteCanisterBlockModel draws through the tile entity's blockstateNew.
	 */
	public static final IntegerProperty BLOCKSTATE = IntegerProperty.m_61631_("blockstate", 0, 2);

	public MetalbiteCanisterBlock() {
		super(BlockBehaviour.Properties.m_284310_().m_60918_(SoundType.f_56743_).m_60913_(1f, 10f));
		// BLOCKSTATE starts at 0; setting it here works only because m_7926_ adds the property to
		// the state definition.
		this.m_49959_(this.f_49792_.m_61090_().m_61124_(BLOCKSTATE, 0));
	}

	@Override
	protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
		builder.m_61104_(BLOCKSTATE);
	}

	@Override
	public RenderShape m_7514_(BlockState state) {
		// Drawn by the tile entity's renderer, not by a static block model.
		return RenderShape.ENTITYBLOCK_ANIMATED;
	}

	@Nullable
	@Override
	public BlockEntity m_142194_(BlockPos pos, BlockState state) {
		return new MetalbiteCanisterTileEntity(pos, state);
	}

	@Override
	public void m_5581_(Level world, BlockState blockstate, BlockHitResult hit, Projectile entity) {
		// The procedure gets the state as hit, so it sees the current BLOCKSTATE, and it also gets
		// the projectile that struck, unlike the Chillwater and Purgewater canisters.
		MetalbiteShotProcedure.execute(world, hit.m_82425_().m_123341_(), hit.m_82425_().m_123342_(), hit.m_82425_().m_123343_(), blockstate, entity);
	}
}

package net.mcreator.horizonsrobots.block.entity;

import net.mcreator.horizonsrobots.init.HorizonsRobotsModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

/**
 * Its persistent "MMC" is the spawn cap SplasherSiteSpawnsProcedure reads; a map maker sets it
 * with block data (Forge saves persistent data with the block entity).
 */
public class SplasherSiterBlockEntity extends BlockEntity {
	public SplasherSiterBlockEntity(BlockPos pos, BlockState state) {
		// Declares no fields, because the "MMC" cap is kept in persistent data and not here.
		// SPLASHER_SITER must be registered before this runs.
		super(HorizonsRobotsModBlockEntities.SPLASHER_SITER.get(), pos, state);
	}
}

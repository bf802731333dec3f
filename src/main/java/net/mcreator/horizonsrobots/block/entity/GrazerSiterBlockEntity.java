/*
 * Block entity with no fields or logic of its own; it only binds the GRAZER_SITER registered type
 * to a position and state.
 */
package net.mcreator.horizonsrobots.block.entity;

import net.mcreator.horizonsrobots.init.HorizonsRobotsModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class GrazerSiterBlockEntity extends BlockEntity {
	public GrazerSiterBlockEntity(BlockPos pos, BlockState state) {
		super(HorizonsRobotsModBlockEntities.GRAZER_SITER.get(), pos, state);
	}
}

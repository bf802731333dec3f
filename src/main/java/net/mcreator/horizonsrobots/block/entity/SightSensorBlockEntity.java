/*
 * A bare block entity adding nothing to BlockEntity; each construction looks up the SIGHT_SENSOR
 * type, so that registry entry must be registered first.
 */
package net.mcreator.horizonsrobots.block.entity;

import net.mcreator.horizonsrobots.init.HorizonsRobotsModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class SightSensorBlockEntity extends BlockEntity {
	public SightSensorBlockEntity(BlockPos pos, BlockState state) {
		super(HorizonsRobotsModBlockEntities.SIGHT_SENSOR.get(), pos, state);
	}
}

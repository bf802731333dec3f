package net.mcreator.horizonsrobots.block.entity;

import net.mcreator.horizonsrobots.init.HorizonsRobotsModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

import software.bernie.geckolib.animatable.GeoBlockEntity;
import software.bernie.geckolib.core.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.core.animation.AnimatableManager;
import software.bernie.geckolib.util.GeckoLibUtil;

/**
 * AcidpuddledProcedure keeps the ore it eats under "Dupe" in this entity's persistent data.
 */
public class MetalbitePuddleTileEntity extends BlockEntity implements GeoBlockEntity {
	/**
	 * A cache is still needed even though no controller is registered, because GeoBlockEntity
	 * requires one through getAnimatableInstanceCache.
	 */
	private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);

	public MetalbitePuddleTileEntity(BlockPos pos, BlockState state) {
		super(HorizonsRobotsModBlockEntities.METALBITE_PUDDLE.get(), pos, state);
	}

	/**
	 * No controller: no clip is named for the puddle.
	 */
	@Override
	public void registerControllers(AnimatableManager.ControllerRegistrar data) {
	}

	@Override
	public AnimatableInstanceCache getAnimatableInstanceCache() {
		// Always returns the same cache built with the entity.
		return this.cache;
	}
}

/*
 * Gives each canister block a GeckoLib block entity with one controller. That controller copies
 * the block's BLOCKSTATE value into a public field for the model. Within this class the
 * controller's predicate is the only place the field is refreshed after construction. So the value
 * the model sees is whatever the last animation pass read.
 */
package net.mcreator.horizonsrobots.block.entity;

import net.mcreator.horizonsrobots.block.BlazeCanisterBlock;
import net.mcreator.horizonsrobots.init.HorizonsRobotsModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

import software.bernie.geckolib.animatable.GeoBlockEntity;
import software.bernie.geckolib.core.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.core.animation.AnimatableManager;
import software.bernie.geckolib.core.animation.AnimationController;
import software.bernie.geckolib.core.animation.AnimationState;
import software.bernie.geckolib.core.object.PlayState;
import software.bernie.geckolib.util.GeckoLibUtil;

public class BlazeCanisterTileEntity extends BlockEntity implements GeoBlockEntity {
	/**
	 * Made from this while the fields initialize and returned by getAnimatableInstanceCache, so
	 * GeckoLib gets the same cache on every call.
	 */
	private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);
	/**
	 * The block's "blockstate" value, read by BlazeCanisterBlockModel to pick the geometry.
	 */
	public int blockstateNew = this.m_58900_().m_61143_(BlazeCanisterBlock.BLOCKSTATE);
	/**
	 * Starts equal to blockstateNew, so the first pass sees no change and resets nothing. Both
	 * initializers run after the super call has stored the state, so they read the state passed to
	 * the constructor.
	 */
	private int blockstateOld = this.m_58900_().m_61143_(BlazeCanisterBlock.BLOCKSTATE);

	public BlazeCanisterTileEntity(BlockPos pos, BlockState state) {
		super(HorizonsRobotsModBlockEntities.BLAZE_CANISTER.get(), pos, state);
	}

	/**
	 * Follows the block state on every animation pass and restarts the controller when it
	 * changes; no clip is named for it, so nothing plays.
	 */
	private PlayState predicate(AnimationState event) {
		blockstateNew = this.m_58900_().m_61143_(BlazeCanisterBlock.BLOCKSTATE);
		// Example: the block goes from 0 to 2. The next pass reads 2, finds old 0, resets the
		// controller and stores 2. Later passes that read 2 do nothing.
		if (blockstateOld != blockstateNew) {
			event.getController().forceAnimationReset();
			blockstateOld = blockstateNew;
		}
		return PlayState.STOP;
	}

	@Override
	public void registerControllers(AnimatableManager.ControllerRegistrar data) {
		// Named "controller" with 0 transition ticks; GeckoLib runs predicate through this
		// controller, which is what keeps blockstateNew current.
		data.add(new AnimationController<BlazeCanisterTileEntity>(this, "controller", 0, this::predicate));
	}

	@Override
	public AnimatableInstanceCache getAnimatableInstanceCache() {
		return this.cache;
	}
}

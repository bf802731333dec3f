/*
 * Tells GeckoLib which animation, geometry and texture files to use for a blaze canister tile
 * entity, reading the entity's blockstateNew counter afresh on each getter call. Values 1 and 2
 * select the duo and trio variants of animation and geometry. Any other value, such as 0 or 3,
 * falls back to the single-canister files.
 */
package net.mcreator.horizonsrobots.block.model;

import net.mcreator.horizonsrobots.block.entity.BlazeCanisterTileEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class BlazeCanisterBlockModel extends GeoModel<BlazeCanisterTileEntity> {
	@Override
	public ResourceLocation getAnimationResource(BlazeCanisterTileEntity animatable) {
		// The field is read on every call, so a new value takes effect on the next render; for
		// example, 2 gives the trio animation.
		int blockstate = animatable.blockstateNew;
		if (blockstate == 1) {
			return new ResourceLocation("horizons_robots", "animations/blaze_canister_duo.animation.json");
		} else if (blockstate == 2) {
			return new ResourceLocation("horizons_robots", "animations/blaze_canister_trio.animation.json");
		} else {
			return new ResourceLocation("horizons_robots", "animations/blaze_canister.animation.json");
		}
	}

	@Override
	public ResourceLocation getModelResource(BlazeCanisterTileEntity animatable) {
		int blockstate = animatable.blockstateNew;
		if (blockstate == 1) {
			return new ResourceLocation("horizons_robots", "geo/blaze_canister_duo.geo.json");
		} else if (blockstate == 2) {
			return new ResourceLocation("horizons_robots", "geo/blaze_canister_trio.geo.json");
		} else {
			return new ResourceLocation("horizons_robots", "geo/blaze_canister.geo.json");
		}
	}

	@Override
	public ResourceLocation getTextureResource(BlazeCanisterTileEntity animatable) {
		// All three branches return the same texture, so the count changes only shape and
		// animation, never the image.
		int blockstate = animatable.blockstateNew;
		if (blockstate == 1) {
			return new ResourceLocation("horizons_robots", "textures/block/blaze_canister.png");
		} else if (blockstate == 2) {
			return new ResourceLocation("horizons_robots", "textures/block/blaze_canister.png");
		} else {
			return new ResourceLocation("horizons_robots", "textures/block/blaze_canister.png");
		}
	}
}

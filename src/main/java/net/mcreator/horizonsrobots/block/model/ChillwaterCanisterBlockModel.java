/*
 * Picks the GeckoLib animation, geometry and texture for a chillwater canister tile entity from
 * its blockstateNew counter. Shape and animation come from the blaze canister files: 1 selects
 * duo, 2 selects trio, and any other value selects the single canister. Only the texture sets this
 * canister apart from the other canister types.
 */
package net.mcreator.horizonsrobots.block.model;

import net.mcreator.horizonsrobots.block.entity.ChillwaterCanisterTileEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class ChillwaterCanisterBlockModel extends GeoModel<ChillwaterCanisterTileEntity> {
	@Override
	public ResourceLocation getAnimationResource(ChillwaterCanisterTileEntity animatable) {
		// Any value other than 1 or 2, including 0 or a negative number, ends in the
		// single-canister branch.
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
	public ResourceLocation getModelResource(ChillwaterCanisterTileEntity animatable) {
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
	public ResourceLocation getTextureResource(ChillwaterCanisterTileEntity animatable) {
		// Every branch yields the chillwater texture, so the counter has no effect on the image.
		int blockstate = animatable.blockstateNew;
		if (blockstate == 1) {
			return new ResourceLocation("horizons_robots", "textures/block/chillwater_canister.png");
		} else if (blockstate == 2) {
			return new ResourceLocation("horizons_robots", "textures/block/chillwater_canister.png");
		} else {
			return new ResourceLocation("horizons_robots", "textures/block/chillwater_canister.png");
		}
	}
}

/*
 * Resolves the GeckoLib assets for a sparkler tile entity from its blockstateNew value, using the
 * blaze canister animation and geometry variants. A value of 1 gives duo, 2 gives trio, and any
 * other value gives the single form. The sparkler texture is applied in every case.
 */
package net.mcreator.horizonsrobots.block.model;

import net.mcreator.horizonsrobots.block.entity.SparklerTileEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class SparklerBlockModel extends GeoModel<SparklerTileEntity> {
	@Override
	public ResourceLocation getAnimationResource(SparklerTileEntity animatable) {
		// Since only 1 and 2 are matched, counts of 3 or more render as a single canister rather
		// than a larger variant.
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
	public ResourceLocation getModelResource(SparklerTileEntity animatable) {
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
	public ResourceLocation getTextureResource(SparklerTileEntity animatable) {
		// All branches return the same sparkler texture, so the counter affects only shape and
		// animation.
		int blockstate = animatable.blockstateNew;
		if (blockstate == 1) {
			return new ResourceLocation("horizons_robots", "textures/block/sparkler.png");
		} else if (blockstate == 2) {
			return new ResourceLocation("horizons_robots", "textures/block/sparkler.png");
		} else {
			return new ResourceLocation("horizons_robots", "textures/block/sparkler.png");
		}
	}
}

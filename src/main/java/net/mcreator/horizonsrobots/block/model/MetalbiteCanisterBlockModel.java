/*
 * Chooses GeckoLib animation, geometry and texture for a metalbite canister tile entity according
 * to its blockstateNew count. The blaze canister animation and geometry are shared: 1 gives duo, 2
 * gives trio, and anything else gives the single canister. The metalbite texture alone marks the
 * type, and it stays the same at every count.
 */
package net.mcreator.horizonsrobots.block.model;

import net.mcreator.horizonsrobots.block.entity.MetalbiteCanisterTileEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class MetalbiteCanisterBlockModel extends GeoModel<MetalbiteCanisterTileEntity> {
	@Override
	public ResourceLocation getAnimationResource(MetalbiteCanisterTileEntity animatable) {
		// With blockstateNew at 2 the trio branch is taken; at 0 or 5 the final else branch
		// returns the single animation.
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
	public ResourceLocation getModelResource(MetalbiteCanisterTileEntity animatable) {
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
	public ResourceLocation getTextureResource(MetalbiteCanisterTileEntity animatable) {
		// The texture is the same in every branch, so only geometry and animation respond to the
		// count.
		int blockstate = animatable.blockstateNew;
		if (blockstate == 1) {
			return new ResourceLocation("horizons_robots", "textures/block/metalbite_canister.png");
		} else if (blockstate == 2) {
			return new ResourceLocation("horizons_robots", "textures/block/metalbite_canister.png");
		} else {
			return new ResourceLocation("horizons_robots", "textures/block/metalbite_canister.png");
		}
	}
}

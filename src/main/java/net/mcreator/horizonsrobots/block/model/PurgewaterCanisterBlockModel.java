/*
 * Gives GeckoLib the animation, geometry and texture for a purgewater canister tile entity,
 * selected by its blockstateNew counter. Like the other canisters, it reuses the blaze canister
 * files, with 1 mapping to duo, 2 to trio and any other number to the single canister. Only the
 * purgewater texture is specific to this type.
 */
package net.mcreator.horizonsrobots.block.model;

import net.mcreator.horizonsrobots.block.entity.PurgewaterCanisterTileEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class PurgewaterCanisterBlockModel extends GeoModel<PurgewaterCanisterTileEntity> {
	@Override
	public ResourceLocation getAnimationResource(PurgewaterCanisterTileEntity animatable) {
		// Checked on each render query, so updating blockstateNew on the entity is enough to swap
		// the duo or trio shape in.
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
	public ResourceLocation getModelResource(PurgewaterCanisterTileEntity animatable) {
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
	public ResourceLocation getTextureResource(PurgewaterCanisterTileEntity animatable) {
		// Every branch returns the purgewater texture, so the count never changes which image is
		// used.
		int blockstate = animatable.blockstateNew;
		if (blockstate == 1) {
			return new ResourceLocation("horizons_robots", "textures/block/purgewater_canister.png");
		} else if (blockstate == 2) {
			return new ResourceLocation("horizons_robots", "textures/block/purgewater_canister.png");
		} else {
			return new ResourceLocation("horizons_robots", "textures/block/purgewater_canister.png");
		}
	}
}

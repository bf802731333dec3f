/*
 * Supplies GeckoLib with fixed resource locations for the blaze canister display item and ignores
 * the animatable argument. It always uses the single-canister animation and geometry, the same
 * files as the block model's fallback branch, so the display never shows the duo or trio variants.
 */
package net.mcreator.horizonsrobots.block.model;

import net.mcreator.horizonsrobots.block.display.BlazeCanisterDisplayItem;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class BlazeCanisterDisplayModel extends GeoModel<BlazeCanisterDisplayItem> {
	@Override
	public ResourceLocation getAnimationResource(BlazeCanisterDisplayItem animatable) {
		return new ResourceLocation("horizons_robots", "animations/blaze_canister.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(BlazeCanisterDisplayItem animatable) {
		return new ResourceLocation("horizons_robots", "geo/blaze_canister.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(BlazeCanisterDisplayItem entity) {
		return new ResourceLocation("horizons_robots", "textures/block/blaze_canister.png");
	}
}

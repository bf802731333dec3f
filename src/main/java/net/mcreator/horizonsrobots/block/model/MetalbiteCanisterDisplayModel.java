/*
 * Hands GeckoLib constant locations for the metalbite canister display item and disregards the
 * animatable. The single blaze canister animation and geometry are reused, paired with the
 * metalbite texture, so the display always shows one canister.
 */
package net.mcreator.horizonsrobots.block.model;

import net.mcreator.horizonsrobots.block.display.MetalbiteCanisterDisplayItem;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class MetalbiteCanisterDisplayModel extends GeoModel<MetalbiteCanisterDisplayItem> {
	@Override
	public ResourceLocation getAnimationResource(MetalbiteCanisterDisplayItem animatable) {
		return new ResourceLocation("horizons_robots", "animations/blaze_canister.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(MetalbiteCanisterDisplayItem animatable) {
		return new ResourceLocation("horizons_robots", "geo/blaze_canister.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(MetalbiteCanisterDisplayItem entity) {
		return new ResourceLocation("horizons_robots", "textures/block/metalbite_canister.png");
	}
}

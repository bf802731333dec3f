/*
 * Supplies fixed GeckoLib paths for the purgewater canister display item, ignoring the animatable.
 * It reuses the single blaze canister animation and geometry and applies the purgewater texture,
 * so the display always shows one canister.
 */
package net.mcreator.horizonsrobots.block.model;

import net.mcreator.horizonsrobots.block.display.PurgewaterCanisterDisplayItem;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class PurgewaterCanisterDisplayModel extends GeoModel<PurgewaterCanisterDisplayItem> {
	@Override
	public ResourceLocation getAnimationResource(PurgewaterCanisterDisplayItem animatable) {
		return new ResourceLocation("horizons_robots", "animations/blaze_canister.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(PurgewaterCanisterDisplayItem animatable) {
		return new ResourceLocation("horizons_robots", "geo/blaze_canister.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(PurgewaterCanisterDisplayItem entity) {
		return new ResourceLocation("horizons_robots", "textures/block/purgewater_canister.png");
	}
}

/*
 * Gives GeckoLib constant paths for the chillwater canister display item, whatever animatable is
 * passed in. It borrows the single blaze canister animation and geometry and differs from the
 * other canister displays only in its chillwater texture.
 */
package net.mcreator.horizonsrobots.block.model;

import net.mcreator.horizonsrobots.block.display.ChillwaterCanisterDisplayItem;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class ChillwaterCanisterDisplayModel extends GeoModel<ChillwaterCanisterDisplayItem> {
	@Override
	public ResourceLocation getAnimationResource(ChillwaterCanisterDisplayItem animatable) {
		return new ResourceLocation("horizons_robots", "animations/blaze_canister.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(ChillwaterCanisterDisplayItem animatable) {
		return new ResourceLocation("horizons_robots", "geo/blaze_canister.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(ChillwaterCanisterDisplayItem entity) {
		return new ResourceLocation("horizons_robots", "textures/block/chillwater_canister.png");
	}
}

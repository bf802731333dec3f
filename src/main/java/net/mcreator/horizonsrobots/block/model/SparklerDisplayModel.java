/*
 * Returns constant GeckoLib resources for the sparkler display item regardless of its argument:
 * the single blaze canister animation and geometry with the sparkler texture, so the display never
 * shows the duo or trio form.
 */
package net.mcreator.horizonsrobots.block.model;

import net.mcreator.horizonsrobots.block.display.SparklerDisplayItem;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class SparklerDisplayModel extends GeoModel<SparklerDisplayItem> {
	@Override
	public ResourceLocation getAnimationResource(SparklerDisplayItem animatable) {
		return new ResourceLocation("horizons_robots", "animations/blaze_canister.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(SparklerDisplayItem animatable) {
		return new ResourceLocation("horizons_robots", "geo/blaze_canister.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(SparklerDisplayItem entity) {
		return new ResourceLocation("horizons_robots", "textures/block/sparkler.png");
	}
}

/*
 * Returns fixed GeckoLib resources for the glowblast canister display item and never inspects its
 * argument. Animation and geometry are the single blaze canister files, and only the glowblast
 * texture distinguishes it from the other canister display models.
 */
package net.mcreator.horizonsrobots.block.model;

import net.mcreator.horizonsrobots.block.display.GlowblastCanisterDisplayItem;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class GlowblastCanisterDisplayModel extends GeoModel<GlowblastCanisterDisplayItem> {
	@Override
	public ResourceLocation getAnimationResource(GlowblastCanisterDisplayItem animatable) {
		return new ResourceLocation("horizons_robots", "animations/blaze_canister.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(GlowblastCanisterDisplayItem animatable) {
		return new ResourceLocation("horizons_robots", "geo/blaze_canister.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(GlowblastCanisterDisplayItem entity) {
		return new ResourceLocation("horizons_robots", "textures/block/glowblast.png");
	}
}

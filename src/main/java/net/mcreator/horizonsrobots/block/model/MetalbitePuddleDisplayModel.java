/*
 * Mirrors the puddle block model for the display item, returning the same acid puddle animation
 * and geometry and metalbite fluid texture, so the item and the placed block render identically.
 * The argument is never read.
 */
package net.mcreator.horizonsrobots.block.model;

import net.mcreator.horizonsrobots.block.display.MetalbitePuddleDisplayItem;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class MetalbitePuddleDisplayModel extends GeoModel<MetalbitePuddleDisplayItem> {
	@Override
	public ResourceLocation getAnimationResource(MetalbitePuddleDisplayItem animatable) {
		return new ResourceLocation("horizons_robots", "animations/acidpuddle.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(MetalbitePuddleDisplayItem animatable) {
		return new ResourceLocation("horizons_robots", "geo/acidpuddle.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(MetalbitePuddleDisplayItem entity) {
		return new ResourceLocation("horizons_robots", "textures/block/metalbitefluid.png");
	}
}

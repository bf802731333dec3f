/*
 * Supplies GeckoLib with the animation, geometry and texture locations for BoltblasterItem, all in
 * the horizons_robots namespace and fixed whatever animatable is passed in.
 */
package net.mcreator.horizonsrobots.item.model;

import net.mcreator.horizonsrobots.item.BoltblasterItem;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class BoltblasterItemModel extends GeoModel<BoltblasterItem> {
	@Override
	public ResourceLocation getAnimationResource(BoltblasterItem animatable) {
		return new ResourceLocation("horizons_robots", "animations/boltblaster.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(BoltblasterItem animatable) {
		return new ResourceLocation("horizons_robots", "geo/boltblaster.geo.json");
	}

	/**
	 * Only this texture differs from the other blaster models here; their animation and geometry
	 * paths match these.
	 */
	@Override
	public ResourceLocation getTextureResource(BoltblasterItem animatable) {
		return new ResourceLocation("horizons_robots", "textures/item/wooden_boltblaster_texture.png");
	}
}

/*
 * Maps IronBoltBlasterItem to its GeckoLib resources, reusing the shared boltblaster animation and
 * geometry and pairing them with its own texture.
 */
package net.mcreator.horizonsrobots.item.model;

import net.mcreator.horizonsrobots.item.IronBoltBlasterItem;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class IronBoltBlasterItemModel extends GeoModel<IronBoltBlasterItem> {
	@Override
	public ResourceLocation getAnimationResource(IronBoltBlasterItem animatable) {
		return new ResourceLocation("horizons_robots", "animations/boltblaster.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(IronBoltBlasterItem animatable) {
		return new ResourceLocation("horizons_robots", "geo/boltblaster.geo.json");
	}

	/**
	 * A new ResourceLocation is built on each call, but the path is constant, so this string alone
	 * decides how the iron variant looks.
	 */
	@Override
	public ResourceLocation getTextureResource(IronBoltBlasterItem animatable) {
		return new ResourceLocation("horizons_robots", "textures/item/ironboltblaster.png");
	}
}

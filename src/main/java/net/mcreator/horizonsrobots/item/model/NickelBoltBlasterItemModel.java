/*
 * Resolves GeckoLib resources for NickelBoltBlasterItem, sharing boltblaster.animation.json and
 * boltblaster.geo.json with the other blaster models and supplying a nickel texture.
 */
package net.mcreator.horizonsrobots.item.model;

import net.mcreator.horizonsrobots.item.NickelBoltBlasterItem;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class NickelBoltBlasterItemModel extends GeoModel<NickelBoltBlasterItem> {
	@Override
	public ResourceLocation getAnimationResource(NickelBoltBlasterItem animatable) {
		return new ResourceLocation("horizons_robots", "animations/boltblaster.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(NickelBoltBlasterItem animatable) {
		return new ResourceLocation("horizons_robots", "geo/boltblaster.geo.json");
	}

	/**
	 * The path is a literal, so a renamed texture file under textures/item must be changed here
	 * too.
	 */
	@Override
	public ResourceLocation getTextureResource(NickelBoltBlasterItem animatable) {
		return new ResourceLocation("horizons_robots", "textures/item/nickelboltblaster.png");
	}
}

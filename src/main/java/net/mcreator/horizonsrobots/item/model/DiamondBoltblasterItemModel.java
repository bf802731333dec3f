/*
 * Gives GeckoLib the animation, geometry and texture resource locations for
 * DiamondBoltblasterItem; each getter ignores its animatable argument and returns a fixed path.
 */
package net.mcreator.horizonsrobots.item.model;

import net.mcreator.horizonsrobots.item.DiamondBoltblasterItem;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class DiamondBoltblasterItemModel extends GeoModel<DiamondBoltblasterItem> {
	@Override
	public ResourceLocation getAnimationResource(DiamondBoltblasterItem animatable) {
		return new ResourceLocation("horizons_robots", "animations/boltblaster.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(DiamondBoltblasterItem animatable) {
		return new ResourceLocation("horizons_robots", "geo/boltblaster.geo.json");
	}

	/**
	 * The texture is the only path that differs from BoltblasterItemModel; the animation and
	 * geometry files are shared with it.
	 */
	@Override
	public ResourceLocation getTextureResource(DiamondBoltblasterItem animatable) {
		return new ResourceLocation("horizons_robots", "textures/item/diamondboltblaster.png");
	}
}

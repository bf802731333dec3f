/*
 * Tells GeckoLib which animation, geometry and texture files render NetheriteBoltBlasterItem; the
 * animatable argument is never read, so every stack of the item resolves to the same three paths.
 */
package net.mcreator.horizonsrobots.item.model;

import net.mcreator.horizonsrobots.item.NetheriteBoltBlasterItem;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class NetheriteBoltBlasterItemModel extends GeoModel<NetheriteBoltBlasterItem> {
	@Override
	public ResourceLocation getAnimationResource(NetheriteBoltBlasterItem animatable) {
		return new ResourceLocation("horizons_robots", "animations/boltblaster.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(NetheriteBoltBlasterItem animatable) {
		return new ResourceLocation("horizons_robots", "geo/boltblaster.geo.json");
	}

	/**
	 * Only the texture path is specific to the netherite variant.
	 */
	@Override
	public ResourceLocation getTextureResource(NetheriteBoltBlasterItem animatable) {
		return new ResourceLocation("horizons_robots", "textures/item/netheriteboltblaster.png");
	}
}

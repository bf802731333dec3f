/*
 * Maps the Watcher entity to its fixed GeckoLib geometry and animation files and to a texture the
 * entity picks.
 */
package net.mcreator.horizonsrobots.entity.model;

import net.mcreator.horizonsrobots.entity.WatcherEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class WatcherModel extends GeoModel<WatcherEntity> {
	@Override
	public ResourceLocation getAnimationResource(WatcherEntity entity) {
		return new ResourceLocation("horizons_robots", "animations/watcher.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(WatcherEntity entity) {
		return new ResourceLocation("horizons_robots", "geo/watcher.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(WatcherEntity entity) {
		// The texture is looked up from getTexture() on each call, so different Watcher instances
		// can render with different skins.
		return new ResourceLocation("horizons_robots", "textures/entities/" + entity.getTexture() + ".png");
	}
}

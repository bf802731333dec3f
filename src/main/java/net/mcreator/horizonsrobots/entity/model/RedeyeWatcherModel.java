/*
 * Supplies GeckoLib with the Redeye Watcher's fixed geometry and animation files plus a texture
 * the entity picks.
 */
package net.mcreator.horizonsrobots.entity.model;

import net.mcreator.horizonsrobots.entity.RedeyeWatcherEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class RedeyeWatcherModel extends GeoModel<RedeyeWatcherEntity> {
	@Override
	public ResourceLocation getAnimationResource(RedeyeWatcherEntity entity) {
		return new ResourceLocation("horizons_robots", "animations/redeye_watcher.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(RedeyeWatcherEntity entity) {
		return new ResourceLocation("horizons_robots", "geo/redeye_watcher.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(RedeyeWatcherEntity entity) {
		// The texture path is rebuilt on each call from getTexture(), so a change in that value
		// shows on the next render.
		return new ResourceLocation("horizons_robots", "textures/entities/" + entity.getTexture() + ".png");
	}
}

/*
 * Gives GeckoLib the Sentry Scrounger's own geometry and animation files and a texture path taken
 * from the entity.
 */
package net.mcreator.horizonsrobots.entity.model;

import net.mcreator.horizonsrobots.entity.SentryScroungerEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class SentryScroungerModel extends GeoModel<SentryScroungerEntity> {
	@Override
	public ResourceLocation getAnimationResource(SentryScroungerEntity entity) {
		return new ResourceLocation("horizons_robots", "animations/sentry_scrounger.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(SentryScroungerEntity entity) {
		return new ResourceLocation("horizons_robots", "geo/sentry_scrounger.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(SentryScroungerEntity entity) {
		// Only the base name comes from getTexture(); the textures/entities/ folder and the ".png"
		// extension are fixed here.
		return new ResourceLocation("horizons_robots", "textures/entities/" + entity.getTexture() + ".png");
	}
}

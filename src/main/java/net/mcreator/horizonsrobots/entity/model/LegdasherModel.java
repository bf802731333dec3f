/*
 * Resolves the Legdasher's GeckoLib resources, with fixed geometry and animation files and an
 * entity-chosen texture.
 */
package net.mcreator.horizonsrobots.entity.model;

import net.mcreator.horizonsrobots.entity.LegdasherEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class LegdasherModel extends GeoModel<LegdasherEntity> {
	@Override
	public ResourceLocation getAnimationResource(LegdasherEntity entity) {
		return new ResourceLocation("horizons_robots", "animations/legdasher.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(LegdasherEntity entity) {
		return new ResourceLocation("horizons_robots", "geo/legdasher.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(LegdasherEntity entity) {
		// getTexture() gives only the file's base name; the textures/entities/ folder and ".png"
		// are added here.
		return new ResourceLocation("horizons_robots", "textures/entities/" + entity.getTexture() + ".png");
	}
}

/*
 * Gives GeckoLib the Lancehorn's fixed geometry and animation paths and a texture path built from
 * the entity.
 */
package net.mcreator.horizonsrobots.entity.model;

import net.mcreator.horizonsrobots.entity.LancehornEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class LancehornModel extends GeoModel<LancehornEntity> {
	@Override
	public ResourceLocation getAnimationResource(LancehornEntity entity) {
		return new ResourceLocation("horizons_robots", "animations/lancehorn.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(LancehornEntity entity) {
		return new ResourceLocation("horizons_robots", "geo/lancehorn.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(LancehornEntity entity) {
		// The texture is looked up per call from getTexture(), so it follows whatever the entity
		// reports at render time.
		return new ResourceLocation("horizons_robots", "textures/entities/" + entity.getTexture() + ".png");
	}
}

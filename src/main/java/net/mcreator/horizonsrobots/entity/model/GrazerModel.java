/*
 * Maps the Grazer entity to its GeckoLib geometry and animation files and to a texture the entity
 * names itself.
 */
package net.mcreator.horizonsrobots.entity.model;

import net.mcreator.horizonsrobots.entity.GrazerEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class GrazerModel extends GeoModel<GrazerEntity> {
	@Override
	public ResourceLocation getAnimationResource(GrazerEntity entity) {
		return new ResourceLocation("horizons_robots", "animations/grazer.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(GrazerEntity entity) {
		return new ResourceLocation("horizons_robots", "geo/grazer.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(GrazerEntity entity) {
		// A base name "x" from getTexture() becomes textures/entities/x.png in the horizons_robots
		// namespace.
		return new ResourceLocation("horizons_robots", "textures/entities/" + entity.getTexture() + ".png");
	}
}

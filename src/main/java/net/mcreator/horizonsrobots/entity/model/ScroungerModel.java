/*
 * Points GeckoLib at the Scrounger's fixed geometry and animation files and at a texture named by
 * the entity.
 */
package net.mcreator.horizonsrobots.entity.model;

import net.mcreator.horizonsrobots.entity.ScroungerEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class ScroungerModel extends GeoModel<ScroungerEntity> {
	@Override
	public ResourceLocation getAnimationResource(ScroungerEntity entity) {
		return new ResourceLocation("horizons_robots", "animations/scrounger.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(ScroungerEntity entity) {
		return new ResourceLocation("horizons_robots", "geo/scrounger.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(ScroungerEntity entity) {
		// A base name "x" from getTexture() resolves to horizons_robots:textures/entities/x.png.
		return new ResourceLocation("horizons_robots", "textures/entities/" + entity.getTexture() + ".png");
	}
}

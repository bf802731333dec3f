/*
 * Points GeckoLib at the Strider's fixed geometry and animation files and at a texture the entity
 * names.
 */
package net.mcreator.horizonsrobots.entity.model;

import net.mcreator.horizonsrobots.entity.StriderEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class StriderModel extends GeoModel<StriderEntity> {
	@Override
	public ResourceLocation getAnimationResource(StriderEntity entity) {
		return new ResourceLocation("horizons_robots", "animations/strider.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(StriderEntity entity) {
		return new ResourceLocation("horizons_robots", "geo/strider.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(StriderEntity entity) {
		// The texture path is built per call from getTexture(), with the folder and ".png"
		// supplied here.
		return new ResourceLocation("horizons_robots", "textures/entities/" + entity.getTexture() + ".png");
	}
}

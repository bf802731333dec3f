/*
 * Supplies GeckoLib with the Charger's fixed geometry and animation files and a texture named by
 * the entity.
 */
package net.mcreator.horizonsrobots.entity.model;

import net.mcreator.horizonsrobots.entity.ChargerEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class ChargerModel extends GeoModel<ChargerEntity> {
	@Override
	public ResourceLocation getAnimationResource(ChargerEntity entity) {
		return new ResourceLocation("horizons_robots", "animations/charger.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(ChargerEntity entity) {
		return new ResourceLocation("horizons_robots", "geo/charger.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(ChargerEntity entity) {
		// The name from getTexture() must omit the extension, because ".png" is appended here.
		return new ResourceLocation("horizons_robots", "textures/entities/" + entity.getTexture() + ".png");
	}
}

/*
 * Points GeckoLib at the Burrower's fixed geometry and animation files and at a texture chosen
 * from the entity itself.
 */
package net.mcreator.horizonsrobots.entity.model;

import net.mcreator.horizonsrobots.entity.BurrowerEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class BurrowerModel extends GeoModel<BurrowerEntity> {
	@Override
	public ResourceLocation getAnimationResource(BurrowerEntity entity) {
		return new ResourceLocation("horizons_robots", "animations/burrower.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(BurrowerEntity entity) {
		return new ResourceLocation("horizons_robots", "geo/burrower.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(BurrowerEntity entity) {
		// The texture is resolved on every call from the entity's getTexture(), so instances of
		// one type can show different skins.
		return new ResourceLocation("horizons_robots", "textures/entities/" + entity.getTexture() + ".png");
	}
}

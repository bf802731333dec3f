/*
 * Tells GeckoLib where the Broadhead's geometry, animations and texture live in the
 * horizons_robots namespace; only the texture depends on the entity.
 */
package net.mcreator.horizonsrobots.entity.model;

import net.mcreator.horizonsrobots.entity.BroadheadEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class BroadheadModel extends GeoModel<BroadheadEntity> {
	@Override
	public ResourceLocation getAnimationResource(BroadheadEntity entity) {
		return new ResourceLocation("horizons_robots", "animations/broadhead.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(BroadheadEntity entity) {
		return new ResourceLocation("horizons_robots", "geo/broadhead.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(BroadheadEntity entity) {
		// getTexture() supplies just the base name; the folder and ".png" are added here, so "x"
		// resolves to textures/entities/x.png.
		return new ResourceLocation("horizons_robots", "textures/entities/" + entity.getTexture() + ".png");
	}
}

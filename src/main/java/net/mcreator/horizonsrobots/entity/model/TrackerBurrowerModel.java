/*
 * Supplies GeckoLib with the Tracker Burrower's own geometry and animation files and an
 * entity-chosen texture.
 */
package net.mcreator.horizonsrobots.entity.model;

import net.mcreator.horizonsrobots.entity.TrackerBurrowerEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class TrackerBurrowerModel extends GeoModel<TrackerBurrowerEntity> {
	@Override
	public ResourceLocation getAnimationResource(TrackerBurrowerEntity entity) {
		return new ResourceLocation("horizons_robots", "animations/tracker_burrower.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(TrackerBurrowerEntity entity) {
		return new ResourceLocation("horizons_robots", "geo/tracker_burrower.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(TrackerBurrowerEntity entity) {
		// getTexture() must return a name without an extension, since ".png" is appended; "x"
		// gives textures/entities/x.png.
		return new ResourceLocation("horizons_robots", "textures/entities/" + entity.getTexture() + ".png");
	}
}

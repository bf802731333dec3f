/*
 * Maps the metalbite puddle tile entity to one fixed set of GeckoLib files: the acid puddle
 * animation and geometry with the metalbite fluid texture. Unlike the canister models, it has no
 * branching and reads no field from the entity.
 */
package net.mcreator.horizonsrobots.block.model;

import net.mcreator.horizonsrobots.block.entity.MetalbitePuddleTileEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class MetalbitePuddleBlockModel extends GeoModel<MetalbitePuddleTileEntity> {
	@Override
	public ResourceLocation getAnimationResource(MetalbitePuddleTileEntity animatable) {
		return new ResourceLocation("horizons_robots", "animations/acidpuddle.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(MetalbitePuddleTileEntity animatable) {
		return new ResourceLocation("horizons_robots", "geo/acidpuddle.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(MetalbitePuddleTileEntity animatable) {
		// The puddle borrows the acid puddle shape and relies on this texture alone to look like
		// metalbite.
		return new ResourceLocation("horizons_robots", "textures/block/metalbitefluid.png");
	}
}

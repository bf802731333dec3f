/*
 * Resolves the GeckoLib animation, geometry and texture for a glowblast canister tile entity by
 * branching on its blockstateNew value. The shared blaze canister files are used, with 1 mapping
 * to duo, 2 to trio and everything else to the single canister. The glowblast texture is the only
 * asset specific to this type.
 */
package net.mcreator.horizonsrobots.block.model;

import net.mcreator.horizonsrobots.block.entity.GlowblastCanisterTileEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class GlowblastCanisterBlockModel extends GeoModel<GlowblastCanisterTileEntity> {
	@Override
	public ResourceLocation getAnimationResource(GlowblastCanisterTileEntity animatable) {
		// Reading the field on each call means the model follows changes to the count without any
		// extra notification step.
		int blockstate = animatable.blockstateNew;
		if (blockstate == 1) {
			return new ResourceLocation("horizons_robots", "animations/blaze_canister_duo.animation.json");
		} else if (blockstate == 2) {
			return new ResourceLocation("horizons_robots", "animations/blaze_canister_trio.animation.json");
		} else {
			return new ResourceLocation("horizons_robots", "animations/blaze_canister.animation.json");
		}
	}

	@Override
	public ResourceLocation getModelResource(GlowblastCanisterTileEntity animatable) {
		int blockstate = animatable.blockstateNew;
		if (blockstate == 1) {
			return new ResourceLocation("horizons_robots", "geo/blaze_canister_duo.geo.json");
		} else if (blockstate == 2) {
			return new ResourceLocation("horizons_robots", "geo/blaze_canister_trio.geo.json");
		} else {
			return new ResourceLocation("horizons_robots", "geo/blaze_canister.geo.json");
		}
	}

	@Override
	public ResourceLocation getTextureResource(GlowblastCanisterTileEntity animatable) {
		// The three branches are identical, so the glowblast image stays the same at counts 1, 2
		// and any other value.
		int blockstate = animatable.blockstateNew;
		if (blockstate == 1) {
			return new ResourceLocation("horizons_robots", "textures/block/glowblast.png");
		} else if (blockstate == 2) {
			return new ResourceLocation("horizons_robots", "textures/block/glowblast.png");
		} else {
			return new ResourceLocation("horizons_robots", "textures/block/glowblast.png");
		}
	}
}

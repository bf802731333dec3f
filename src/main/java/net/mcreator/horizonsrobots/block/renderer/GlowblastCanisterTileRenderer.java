/*
 * GeckoLib block renderer for GlowblastCanisterTileEntity; each renderer builds its own
 * GlowblastCanisterBlockModel and draws every such block entity with it.
 */
package net.mcreator.horizonsrobots.block.renderer;

import net.mcreator.horizonsrobots.block.entity.GlowblastCanisterTileEntity;
import net.mcreator.horizonsrobots.block.model.GlowblastCanisterBlockModel;

import software.bernie.geckolib.renderer.GeoBlockRenderer;

public class GlowblastCanisterTileRenderer extends GeoBlockRenderer<GlowblastCanisterTileEntity> {
	public GlowblastCanisterTileRenderer() {
		super(new GlowblastCanisterBlockModel());
	}
}

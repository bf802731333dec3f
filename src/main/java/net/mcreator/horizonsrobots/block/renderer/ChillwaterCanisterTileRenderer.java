/*
 * GeckoLib block renderer for ChillwaterCanisterTileEntity; each renderer builds its own
 * ChillwaterCanisterBlockModel and draws every such block entity with it.
 */
package net.mcreator.horizonsrobots.block.renderer;

import net.mcreator.horizonsrobots.block.entity.ChillwaterCanisterTileEntity;
import net.mcreator.horizonsrobots.block.model.ChillwaterCanisterBlockModel;

import software.bernie.geckolib.renderer.GeoBlockRenderer;

public class ChillwaterCanisterTileRenderer extends GeoBlockRenderer<ChillwaterCanisterTileEntity> {
	public ChillwaterCanisterTileRenderer() {
		super(new ChillwaterCanisterBlockModel());
	}
}

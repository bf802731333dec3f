/*
 * GeckoLib block renderer for PurgewaterCanisterTileEntity; each renderer builds its own
 * PurgewaterCanisterBlockModel and draws every such block entity with it.
 */
package net.mcreator.horizonsrobots.block.renderer;

import net.mcreator.horizonsrobots.block.entity.PurgewaterCanisterTileEntity;
import net.mcreator.horizonsrobots.block.model.PurgewaterCanisterBlockModel;

import software.bernie.geckolib.renderer.GeoBlockRenderer;

public class PurgewaterCanisterTileRenderer extends GeoBlockRenderer<PurgewaterCanisterTileEntity> {
	public PurgewaterCanisterTileRenderer() {
		super(new PurgewaterCanisterBlockModel());
	}
}

/*
 * GeckoLib block renderer for MetalbiteCanisterTileEntity; each renderer builds its own
 * MetalbiteCanisterBlockModel and draws every such block entity with it.
 */
package net.mcreator.horizonsrobots.block.renderer;

import net.mcreator.horizonsrobots.block.entity.MetalbiteCanisterTileEntity;
import net.mcreator.horizonsrobots.block.model.MetalbiteCanisterBlockModel;

import software.bernie.geckolib.renderer.GeoBlockRenderer;

public class MetalbiteCanisterTileRenderer extends GeoBlockRenderer<MetalbiteCanisterTileEntity> {
	public MetalbiteCanisterTileRenderer() {
		super(new MetalbiteCanisterBlockModel());
	}
}

/*
 * GeckoLib block renderer for BlazeCanisterTileEntity; each renderer builds its own
 * BlazeCanisterBlockModel and draws every such block entity with it.
 */
package net.mcreator.horizonsrobots.block.renderer;

import net.mcreator.horizonsrobots.block.entity.BlazeCanisterTileEntity;
import net.mcreator.horizonsrobots.block.model.BlazeCanisterBlockModel;

import software.bernie.geckolib.renderer.GeoBlockRenderer;

public class BlazeCanisterTileRenderer extends GeoBlockRenderer<BlazeCanisterTileEntity> {
	public BlazeCanisterTileRenderer() {
		super(new BlazeCanisterBlockModel());
	}
}

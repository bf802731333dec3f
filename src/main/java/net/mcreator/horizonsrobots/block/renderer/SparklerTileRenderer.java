/*
 * GeckoLib block renderer for SparklerTileEntity; each renderer builds its own SparklerBlockModel
 * and draws every such block entity with it.
 */
package net.mcreator.horizonsrobots.block.renderer;

import net.mcreator.horizonsrobots.block.entity.SparklerTileEntity;
import net.mcreator.horizonsrobots.block.model.SparklerBlockModel;

import software.bernie.geckolib.renderer.GeoBlockRenderer;

public class SparklerTileRenderer extends GeoBlockRenderer<SparklerTileEntity> {
	public SparklerTileRenderer() {
		super(new SparklerBlockModel());
	}
}

/*
 * GeckoLib item renderer for SparklerDisplayItem; every renderer instance creates its own
 * SparklerDisplayModel, which names the resources drawn for it.
 */
package net.mcreator.horizonsrobots.block.renderer;

import net.mcreator.horizonsrobots.block.display.SparklerDisplayItem;
import net.mcreator.horizonsrobots.block.model.SparklerDisplayModel;

import software.bernie.geckolib.renderer.GeoItemRenderer;

public class SparklerDisplayItemRenderer extends GeoItemRenderer<SparklerDisplayItem> {
	public SparklerDisplayItemRenderer() {
		super(new SparklerDisplayModel());
	}
}

/*
 * GeckoLib item renderer for ChillwaterCanisterDisplayItem; every renderer instance creates its
 * own ChillwaterCanisterDisplayModel, which names the resources drawn for the item.
 */
package net.mcreator.horizonsrobots.block.renderer;

import net.mcreator.horizonsrobots.block.display.ChillwaterCanisterDisplayItem;
import net.mcreator.horizonsrobots.block.model.ChillwaterCanisterDisplayModel;

import software.bernie.geckolib.renderer.GeoItemRenderer;

public class ChillwaterCanisterDisplayItemRenderer extends GeoItemRenderer<ChillwaterCanisterDisplayItem> {
	public ChillwaterCanisterDisplayItemRenderer() {
		super(new ChillwaterCanisterDisplayModel());
	}
}

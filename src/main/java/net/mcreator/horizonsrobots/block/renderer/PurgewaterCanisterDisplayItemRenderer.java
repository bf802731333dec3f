/*
 * GeckoLib item renderer for PurgewaterCanisterDisplayItem; every renderer instance creates its
 * own PurgewaterCanisterDisplayModel, which names the resources drawn for the item.
 */
package net.mcreator.horizonsrobots.block.renderer;

import net.mcreator.horizonsrobots.block.display.PurgewaterCanisterDisplayItem;
import net.mcreator.horizonsrobots.block.model.PurgewaterCanisterDisplayModel;

import software.bernie.geckolib.renderer.GeoItemRenderer;

public class PurgewaterCanisterDisplayItemRenderer extends GeoItemRenderer<PurgewaterCanisterDisplayItem> {
	public PurgewaterCanisterDisplayItemRenderer() {
		super(new PurgewaterCanisterDisplayModel());
	}
}

/*
 * GeckoLib item renderer for MetalbiteCanisterDisplayItem; every renderer instance creates its own
 * MetalbiteCanisterDisplayModel, which names the resources drawn for it.
 */
package net.mcreator.horizonsrobots.block.renderer;

import net.mcreator.horizonsrobots.block.display.MetalbiteCanisterDisplayItem;
import net.mcreator.horizonsrobots.block.model.MetalbiteCanisterDisplayModel;

import software.bernie.geckolib.renderer.GeoItemRenderer;

public class MetalbiteCanisterDisplayItemRenderer extends GeoItemRenderer<MetalbiteCanisterDisplayItem> {
	public MetalbiteCanisterDisplayItemRenderer() {
		super(new MetalbiteCanisterDisplayModel());
	}
}

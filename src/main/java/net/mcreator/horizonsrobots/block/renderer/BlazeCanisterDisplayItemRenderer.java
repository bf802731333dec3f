/*
 * GeckoLib item renderer for BlazeCanisterDisplayItem; each renderer instance builds its own
 * BlazeCanisterDisplayModel, which names the resources it draws.
 */
package net.mcreator.horizonsrobots.block.renderer;

import net.mcreator.horizonsrobots.block.display.BlazeCanisterDisplayItem;
import net.mcreator.horizonsrobots.block.model.BlazeCanisterDisplayModel;

import software.bernie.geckolib.renderer.GeoItemRenderer;

public class BlazeCanisterDisplayItemRenderer extends GeoItemRenderer<BlazeCanisterDisplayItem> {
	public BlazeCanisterDisplayItemRenderer() {
		super(new BlazeCanisterDisplayModel());
	}
}

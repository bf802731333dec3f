/*
 * GeckoLib item renderer for GlowblastCanisterDisplayItem; every renderer instance creates its own
 * GlowblastCanisterDisplayModel, which names the resources drawn for it.
 */
package net.mcreator.horizonsrobots.block.renderer;

import net.mcreator.horizonsrobots.block.display.GlowblastCanisterDisplayItem;
import net.mcreator.horizonsrobots.block.model.GlowblastCanisterDisplayModel;

import software.bernie.geckolib.renderer.GeoItemRenderer;

public class GlowblastCanisterDisplayItemRenderer extends GeoItemRenderer<GlowblastCanisterDisplayItem> {
	public GlowblastCanisterDisplayItemRenderer() {
		super(new GlowblastCanisterDisplayModel());
	}
}

/*
 * GeckoLib item renderer for MetalbitePuddleDisplayItem; every renderer instance creates its own
 * MetalbitePuddleDisplayModel, which names the resources drawn for it.
 */
package net.mcreator.horizonsrobots.block.renderer;

import net.mcreator.horizonsrobots.block.display.MetalbitePuddleDisplayItem;
import net.mcreator.horizonsrobots.block.model.MetalbitePuddleDisplayModel;

import software.bernie.geckolib.renderer.GeoItemRenderer;

public class MetalbitePuddleDisplayItemRenderer extends GeoItemRenderer<MetalbitePuddleDisplayItem> {
	public MetalbitePuddleDisplayItemRenderer() {
		super(new MetalbitePuddleDisplayModel());
	}
}

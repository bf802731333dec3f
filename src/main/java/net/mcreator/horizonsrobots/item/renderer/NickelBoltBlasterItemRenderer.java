/*
 * Renders NickelBoltBlasterItem with GeckoLib's GeoItemRenderer, handing a new
 * NickelBoltBlasterItemModel to the superclass when this renderer is built.
 */
package net.mcreator.horizonsrobots.item.renderer;

import net.mcreator.horizonsrobots.item.NickelBoltBlasterItem;
import net.mcreator.horizonsrobots.item.model.NickelBoltBlasterItemModel;

import software.bernie.geckolib.renderer.GeoItemRenderer;

public class NickelBoltBlasterItemRenderer extends GeoItemRenderer<NickelBoltBlasterItem> {
	public NickelBoltBlasterItemRenderer() {
		super(new NickelBoltBlasterItemModel());
	}
}

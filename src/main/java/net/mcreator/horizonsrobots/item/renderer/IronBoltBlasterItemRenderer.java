/*
 * Renders IronBoltBlasterItem through GeckoLib's GeoItemRenderer, using one
 * IronBoltBlasterItemModel that is created when this renderer is constructed.
 */
package net.mcreator.horizonsrobots.item.renderer;

import net.mcreator.horizonsrobots.item.IronBoltBlasterItem;
import net.mcreator.horizonsrobots.item.model.IronBoltBlasterItemModel;

import software.bernie.geckolib.renderer.GeoItemRenderer;

public class IronBoltBlasterItemRenderer extends GeoItemRenderer<IronBoltBlasterItem> {
	public IronBoltBlasterItemRenderer() {
		super(new IronBoltBlasterItemModel());
	}
}

/*
 * Draws NetheriteBoltBlasterItem with GeckoLib's GeoItemRenderer; each renderer instance builds
 * its own NetheriteBoltBlasterItemModel once and passes it to the superclass.
 */
package net.mcreator.horizonsrobots.item.renderer;

import net.mcreator.horizonsrobots.item.NetheriteBoltBlasterItem;
import net.mcreator.horizonsrobots.item.model.NetheriteBoltBlasterItemModel;

import software.bernie.geckolib.renderer.GeoItemRenderer;

public class NetheriteBoltBlasterItemRenderer extends GeoItemRenderer<NetheriteBoltBlasterItem> {
	public NetheriteBoltBlasterItemRenderer() {
		super(new NetheriteBoltBlasterItemModel());
	}
}

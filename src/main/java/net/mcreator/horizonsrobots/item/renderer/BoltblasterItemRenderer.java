/*
 * GeckoLib item renderer for BoltblasterItem that draws with a BoltblasterItemModel, built once
 * per renderer instance.
 */
package net.mcreator.horizonsrobots.item.renderer;

import net.mcreator.horizonsrobots.item.BoltblasterItem;
import net.mcreator.horizonsrobots.item.model.BoltblasterItemModel;

import software.bernie.geckolib.renderer.GeoItemRenderer;

public class BoltblasterItemRenderer extends GeoItemRenderer<BoltblasterItem> {
	public BoltblasterItemRenderer() {
		super(new BoltblasterItemModel());
	}
}

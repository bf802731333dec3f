/*
 * GeckoLib item renderer for DiamondBoltblasterItem that draws with its own
 * DiamondBoltblasterItemModel, created once per renderer instance.
 */
package net.mcreator.horizonsrobots.item.renderer;

import net.mcreator.horizonsrobots.item.DiamondBoltblasterItem;
import net.mcreator.horizonsrobots.item.model.DiamondBoltblasterItemModel;

import software.bernie.geckolib.renderer.GeoItemRenderer;

public class DiamondBoltblasterItemRenderer extends GeoItemRenderer<DiamondBoltblasterItem> {
	public DiamondBoltblasterItemRenderer() {
		super(new DiamondBoltblasterItemModel());
	}
}

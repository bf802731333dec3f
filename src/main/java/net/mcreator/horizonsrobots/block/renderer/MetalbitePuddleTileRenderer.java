/*
 * GeckoLib block renderer for MetalbitePuddleTileEntity; each renderer builds its own
 * MetalbitePuddleBlockModel and draws every such block entity with it.
 */
package net.mcreator.horizonsrobots.block.renderer;

import net.mcreator.horizonsrobots.block.entity.MetalbitePuddleTileEntity;
import net.mcreator.horizonsrobots.block.model.MetalbitePuddleBlockModel;

import software.bernie.geckolib.renderer.GeoBlockRenderer;

public class MetalbitePuddleTileRenderer extends GeoBlockRenderer<MetalbitePuddleTileEntity> {
	public MetalbitePuddleTileRenderer() {
		super(new MetalbitePuddleBlockModel());
	}
}

/*
 * Draws the watcher through GeckoLib with a WatcherModel made per renderer, and sets f_114477_ to
 * 0.5f when built.
 */
package net.mcreator.horizonsrobots.client.renderer;

import net.mcreator.horizonsrobots.entity.WatcherEntity;
import net.mcreator.horizonsrobots.entity.model.WatcherModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class WatcherRenderer extends GeoEntityRenderer<WatcherEntity> {
	public WatcherRenderer(EntityRendererProvider.Context renderManager) {
		super(renderManager, new WatcherModel());
		this.f_114477_ = 0.5f;
	}

	@Override
	public RenderType getRenderType(WatcherEntity animatable, ResourceLocation texture, MultiBufferSource bufferSource, float partialTick) {
		// Ignores the passed texture and rebuilds the render type from
		// getTextureLocation(animatable) on every call.
		return RenderType.m_110473_(getTextureLocation(animatable));
	}
}

/*
 * Draws the red-eye watcher through GeckoLib with a RedeyeWatcherModel made per renderer, and sets
 * f_114477_ to 0.5f when built.
 */
package net.mcreator.horizonsrobots.client.renderer;

import net.mcreator.horizonsrobots.entity.RedeyeWatcherEntity;
import net.mcreator.horizonsrobots.entity.model.RedeyeWatcherModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class RedeyeWatcherRenderer extends GeoEntityRenderer<RedeyeWatcherEntity> {
	public RedeyeWatcherRenderer(EntityRendererProvider.Context renderManager) {
		super(renderManager, new RedeyeWatcherModel());
		this.f_114477_ = 0.5f;
	}

	@Override
	public RenderType getRenderType(RedeyeWatcherEntity animatable, ResourceLocation texture, MultiBufferSource bufferSource, float partialTick) {
		// The texture and bufferSource arguments are not used; the render type is rebuilt on each
		// call from getTextureLocation(animatable).
		return RenderType.m_110473_(getTextureLocation(animatable));
	}
}

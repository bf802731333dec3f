/*
 * Draws the sentry scrounger through GeckoLib with a SentryScroungerModel made per renderer, and
 * sets f_114477_ to 0.5f when built.
 */
package net.mcreator.horizonsrobots.client.renderer;

import net.mcreator.horizonsrobots.entity.SentryScroungerEntity;
import net.mcreator.horizonsrobots.entity.model.SentryScroungerModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class SentryScroungerRenderer extends GeoEntityRenderer<SentryScroungerEntity> {
	public SentryScroungerRenderer(EntityRendererProvider.Context renderManager) {
		super(renderManager, new SentryScroungerModel());
		this.f_114477_ = 0.5f;
	}

	@Override
	public RenderType getRenderType(SentryScroungerEntity animatable, ResourceLocation texture, MultiBufferSource bufferSource, float partialTick) {
		// The passed texture and bufferSource go unused; getTextureLocation(animatable) decides
		// the texture each time the render type is asked for.
		return RenderType.m_110473_(getTextureLocation(animatable));
	}
}

/*
 * Draws the strider through GeckoLib with a StriderModel made per renderer, and sets f_114477_ to
 * 0.5f when built.
 */
package net.mcreator.horizonsrobots.client.renderer;

import net.mcreator.horizonsrobots.entity.StriderEntity;
import net.mcreator.horizonsrobots.entity.model.StriderModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class StriderRenderer extends GeoEntityRenderer<StriderEntity> {
	public StriderRenderer(EntityRendererProvider.Context renderManager) {
		super(renderManager, new StriderModel());
		this.f_114477_ = 0.5f;
	}

	@Override
	public RenderType getRenderType(StriderEntity animatable, ResourceLocation texture, MultiBufferSource bufferSource, float partialTick) {
		// Builds the render type from getTextureLocation(animatable) on each call, leaving the
		// texture argument unused.
		return RenderType.m_110473_(getTextureLocation(animatable));
	}
}

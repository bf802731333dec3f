/*
 * Draws the splasher through GeckoLib with a SplasherModel made per renderer, and sets f_114477_
 * to 0.5f when built.
 */
package net.mcreator.horizonsrobots.client.renderer;

import net.mcreator.horizonsrobots.entity.SplasherEntity;
import net.mcreator.horizonsrobots.entity.model.SplasherModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class SplasherRenderer extends GeoEntityRenderer<SplasherEntity> {
	public SplasherRenderer(EntityRendererProvider.Context renderManager) {
		super(renderManager, new SplasherModel());
		this.f_114477_ = 0.5f;
	}

	@Override
	public RenderType getRenderType(SplasherEntity animatable, ResourceLocation texture, MultiBufferSource bufferSource, float partialTick) {
		// The texture argument is not read; getTextureLocation(animatable) is asked afresh on
		// every call.
		return RenderType.m_110473_(getTextureLocation(animatable));
	}
}

package net.mcreator.horizonsrobots.client.renderer;

import net.mcreator.horizonsrobots.entity.LancehornEntity;
import net.mcreator.horizonsrobots.entity.model.LancehornModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

/**
 * GeckoLib renderer for LancehornEntity using LancehornModel.
 */
public class LancehornRenderer extends GeoEntityRenderer<LancehornEntity> {
	public LancehornRenderer(EntityRendererProvider.Context renderManager) {
		super(renderManager, new LancehornModel());
		// The same value is set for every instance.
		this.f_114477_ = 0.5f;
	}

	@Override
	public RenderType getRenderType(LancehornEntity animatable, ResourceLocation texture, MultiBufferSource bufferSource, float partialTick) {
		return RenderType.m_110473_(getTextureLocation(animatable));
	}
}

package net.mcreator.horizonsrobots.client.renderer;

import net.mcreator.horizonsrobots.entity.LegdasherEntity;
import net.mcreator.horizonsrobots.entity.model.LegdasherModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

/**
 * GeckoLib renderer for LegdasherEntity using LegdasherModel.
 */
public class LegdasherRenderer extends GeoEntityRenderer<LegdasherEntity> {
	public LegdasherRenderer(EntityRendererProvider.Context renderManager) {
		super(renderManager, new LegdasherModel());
		// The same value is set for every instance.
		this.f_114477_ = 0.5f;
	}

	@Override
	public RenderType getRenderType(LegdasherEntity animatable, ResourceLocation texture, MultiBufferSource bufferSource, float partialTick) {
		return RenderType.m_110473_(getTextureLocation(animatable));
	}
}

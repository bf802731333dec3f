package net.mcreator.horizonsrobots.client.renderer;

import net.mcreator.horizonsrobots.entity.BroadheadEntity;
import net.mcreator.horizonsrobots.entity.model.BroadheadModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

/**
 * GeckoLib renderer for BroadheadEntity using BroadheadModel.
 */
public class BroadheadRenderer extends GeoEntityRenderer<BroadheadEntity> {
	public BroadheadRenderer(EntityRendererProvider.Context renderManager) {
		super(renderManager, new BroadheadModel());
		// The same value is set for every instance.
		this.f_114477_ = 0.5f;
	}

	@Override
	public RenderType getRenderType(BroadheadEntity animatable, ResourceLocation texture, MultiBufferSource bufferSource, float partialTick) {
		return RenderType.m_110473_(getTextureLocation(animatable));
	}
}

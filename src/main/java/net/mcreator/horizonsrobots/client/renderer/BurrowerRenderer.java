package net.mcreator.horizonsrobots.client.renderer;

import net.mcreator.horizonsrobots.entity.BurrowerEntity;
import net.mcreator.horizonsrobots.entity.model.BurrowerModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

/**
 * GeckoLib renderer for BurrowerEntity using BurrowerModel.
 */
public class BurrowerRenderer extends GeoEntityRenderer<BurrowerEntity> {
	public BurrowerRenderer(EntityRendererProvider.Context renderManager) {
		super(renderManager, new BurrowerModel());
		// The same value is set for every instance.
		this.f_114477_ = 0.5f;
	}

	@Override
	public RenderType getRenderType(BurrowerEntity animatable, ResourceLocation texture, MultiBufferSource bufferSource, float partialTick) {
		return RenderType.m_110473_(getTextureLocation(animatable));
	}
}

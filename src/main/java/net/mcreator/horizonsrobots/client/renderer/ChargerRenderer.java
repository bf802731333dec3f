package net.mcreator.horizonsrobots.client.renderer;

import net.mcreator.horizonsrobots.entity.ChargerEntity;
import net.mcreator.horizonsrobots.entity.model.ChargerModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

/**
 * GeckoLib renderer for ChargerEntity using ChargerModel.
 */
public class ChargerRenderer extends GeoEntityRenderer<ChargerEntity> {
	public ChargerRenderer(EntityRendererProvider.Context renderManager) {
		super(renderManager, new ChargerModel());
		// The same value is set for every instance.
		this.f_114477_ = 0.5f;
	}

	@Override
	public RenderType getRenderType(ChargerEntity animatable, ResourceLocation texture, MultiBufferSource bufferSource, float partialTick) {
		return RenderType.m_110473_(getTextureLocation(animatable));
	}
}

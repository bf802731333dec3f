/*
 * Draws the scrounger through GeckoLib with a ScroungerModel made per renderer, and sets f_114477_
 * to 0.5f when built.
 */
package net.mcreator.horizonsrobots.client.renderer;

import net.mcreator.horizonsrobots.entity.ScroungerEntity;
import net.mcreator.horizonsrobots.entity.model.ScroungerModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class ScroungerRenderer extends GeoEntityRenderer<ScroungerEntity> {
	public ScroungerRenderer(EntityRendererProvider.Context renderManager) {
		super(renderManager, new ScroungerModel());
		this.f_114477_ = 0.5f;
	}

	@Override
	public RenderType getRenderType(ScroungerEntity animatable, ResourceLocation texture, MultiBufferSource bufferSource, float partialTick) {
		// Ignores the texture argument: the render type always comes from getTextureLocation for
		// this entity, looked up on every call.
		return RenderType.m_110473_(getTextureLocation(animatable));
	}
}

/*
 * Draws the tracker burrower through GeckoLib with a TrackerBurrowerModel made per renderer, and
 * sets f_114477_ to 0.5f when built.
 */
package net.mcreator.horizonsrobots.client.renderer;

import net.mcreator.horizonsrobots.entity.TrackerBurrowerEntity;
import net.mcreator.horizonsrobots.entity.model.TrackerBurrowerModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class TrackerBurrowerRenderer extends GeoEntityRenderer<TrackerBurrowerEntity> {
	public TrackerBurrowerRenderer(EntityRendererProvider.Context renderManager) {
		super(renderManager, new TrackerBurrowerModel());
		this.f_114477_ = 0.5f;
	}

	@Override
	public RenderType getRenderType(TrackerBurrowerEntity animatable, ResourceLocation texture, MultiBufferSource bufferSource, float partialTick) {
		// The texture and bufferSource arguments are ignored; the entity's own texture lookup
		// supplies the render type's texture each time.
		return RenderType.m_110473_(getTextureLocation(animatable));
	}
}

package net.mcreator.horizonsrobots.client.renderer;

import net.mcreator.horizonsrobots.entity.StampedeSiteEntity;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

/**
 * The stampede site is a marker: it is drawn as nothing but the base entity rendering.
 */
public class StampedeSiteRenderer extends EntityRenderer<StampedeSiteEntity> {
	public StampedeSiteRenderer(EntityRendererProvider.Context context) {
		super(context);
	}

	@Override
	public ResourceLocation m_5478_(StampedeSiteEntity entity) {
		// Built anew on each call, unlike the bolt renderers, which keep their location in a
		// static field.
		return new ResourceLocation("horizons_robots:textures/entities/stampede_site.png");
	}
}

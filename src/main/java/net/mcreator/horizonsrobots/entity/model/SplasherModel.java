/*
 * Resolves the Splasher's GeckoLib geometry, animation and entity-chosen texture, and also turns
 * its "Splasher" bone toward where the entity is looking. GeckoLib calls setCustomAnimations each
 * frame after the file-driven animation, so the head pitch and yaw written there override the
 * bone's rotation from the animation file.
 */
package net.mcreator.horizonsrobots.entity.model;

import net.mcreator.horizonsrobots.entity.SplasherEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.constant.DataTickets;
import software.bernie.geckolib.core.animatable.model.CoreGeoBone;
import software.bernie.geckolib.core.animation.AnimationState;
import software.bernie.geckolib.model.GeoModel;
import software.bernie.geckolib.model.data.EntityModelData;

public class SplasherModel extends GeoModel<SplasherEntity> {
	@Override
	public ResourceLocation getAnimationResource(SplasherEntity entity) {
		return new ResourceLocation("horizons_robots", "animations/splasher.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(SplasherEntity entity) {
		return new ResourceLocation("horizons_robots", "geo/splasher.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(SplasherEntity entity) {
		// getTexture() gives only the base name, so "x" becomes textures/entities/x.png.
		return new ResourceLocation("horizons_robots", "textures/entities/" + entity.getTexture() + ".png");
	}

	@Override
	public void setCustomAnimations(SplasherEntity animatable, long instanceId, AnimationState customPredicate) {
		CoreGeoBone bone = getAnimationProcessor().getBone("Splasher");
		// If the geometry has no bone named "Splasher", the look rotation is skipped.
		if (bone != null) {
			EntityModelData entityData = (EntityModelData) customPredicate.getData(DataTickets.ENTITY_MODEL_DATA);
			// The entity model data gives angles in degrees, but bone rotations take radians; a
			// pitch of 45 becomes 45 × π/180 ≈ 0.785.
			bone.setRotX(entityData.headPitch() * (float) (Math.PI / 180.0));
			bone.setRotY(entityData.netHeadYaw() * (float) (Math.PI / 180.0));
		}
	}
}

/*
 * Builds and draws a one-part entity model: createBodyLayer defines the mesh, the baked root
 * reaches the constructor, which keeps the "rock" child, and m_7695_ renders that part. m_6973_ is
 * empty, so the model never moves between frames.
 */
package net.mcreator.horizonsrobots.client.model;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;

/**
 * The model DamageRockRenderer draws: a rough rock six pixels across with two smaller lumps.
 */
public class ModelRockJava<T extends Entity> extends EntityModel<T> {
	// Baked by the renderer through EntityRendererProvider.Context and handed to the constructor.
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("horizons_robots", "modelrockjava"), "main");
	/**
	 * Holds all three boxes, so drawing this part draws the whole model.
	 */
	public final ModelPart rock;

	public ModelRockJava(ModelPart root) {
		// The child name must match the one createBodyLayer gives the part.
		this.rock = root.m_171324_("rock");
	}

	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.m_171576_();
		// Texture areas follow the box layout of 2(w+d) by d+h texels: the 6x6x6 cube takes rows 0
		// to 11, the 4x1x4 slab rows 12 to 16 and the 1x3x3 lump rows 17 to 22, so each offset
		// starts just below the last.
		partdefinition.m_171599_("rock",
				CubeListBuilder.m_171558_().m_171514_(0, 0).m_171481_(-3.0F, -3.0F, -3.0F, 6.0F, 6.0F, 6.0F).m_171514_(0, 12)
						.m_171481_(-2.0F, -4.0F, -2.0F, 4.0F, 1.0F, 4.0F).m_171514_(0, 17).m_171481_(-4.0F, -1.0F, -2.0F, 1.0F, 3.0F, 3.0F),
				PartPose.m_171419_(0.0F, 0.0F, 0.0F));
		// All three areas fit the 32 by 32 texture; the widest, the main cube's, is 24 texels.
		return LayerDefinition.m_171565_(meshdefinition, 32, 32);
	}

	public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
	}

	public void m_7695_(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
		rock.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
	}
}

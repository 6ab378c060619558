/*
 * Builds and draws a three-tier whirlwind mesh on a 128 by 80 texture. createBodyLayer lays out a
 * root Wind part with top, middle and bottom children. The constructor takes the baked root and
 * keeps its Wind child. The animation hook turns Wind with the entity's age, and rendering draws
 * Wind, which carries every tier with it.
 */
package quarevel.client.model;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;

public class Modelwhirl<T extends Entity> extends EntityModel<T> {
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("illusion_onslaught", "modelwhirl"), "main");
	public final ModelPart Wind;

	public Modelwhirl(ModelPart root) {
		// The lookup is by string, so this name must match the part name given in createBodyLayer.
		this.Wind = root.m_171324_("Wind");
	}

	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.m_171576_();

		PartDefinition Wind = partdefinition.m_171599_("Wind", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, 23.0F, 0.0F));

		// Tier pivots add up through the tree: top_r1 sits at 23 - 17 + 18 = 24, middle_r1 at 23 -
		// 9 + 11 = 25, and bottom_r1 at 23 - 1.5 + 7.5 = 29.
		PartDefinition top = Wind.m_171599_("top", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, -17.0F, 0.0F));

		// Every tier turns about 0.786 radians, close to 45 degrees, around Y with a slight X
		// tilt, so the square cubes sit corner-on. The 1.0 deformation grows the 12-wide cube by
		// one on each side, drawing it 14 by 10 by 14.
		top.m_171599_("top_r1", CubeListBuilder.m_171558_().m_171514_(56, 62).m_171488_(-2.5F, -22.0F, -2.5F, 5.0F, 8.0F, 5.0F, new CubeDeformation(0.0F))
		.m_171514_(56, 7).m_171488_(-6.0F, -20.0F, -6.0F, 12.0F, 8.0F, 12.0F, new CubeDeformation(1.0F))
		.m_171514_(56, 1).m_171488_(-9.0F, -24.0F, -9.0F, 18.0F, 8.0F, 18.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 18.0F, 0.0F, -0.0617F, 0.7863F, 0.0F));

		PartDefinition middle = Wind.m_171599_("middle", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, -9.0F, 0.0F));

		middle.m_171599_("middle_r1", CubeListBuilder.m_171558_().m_171514_(69, 62).m_171488_(-2.5F, -16.0F, -2.5F, 5.0F, 6.0F, 5.0F, new CubeDeformation(0.0F))
		.m_171514_(68, 41).m_171488_(-4.0F, -11.0F, -4.0F, 8.0F, 6.0F, 8.0F, new CubeDeformation(0.0F))
		.m_171514_(55, 36).m_171488_(-6.0F, -15.0F, -6.0F, 12.0F, 6.0F, 12.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 11.0F, 0.0F, -0.0617F, 0.7863F, 0.0F));

		PartDefinition bottom = Wind.m_171599_("bottom", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, -1.5F, 0.0F));

		bottom.m_171599_("bottom_r1", CubeListBuilder.m_171558_().m_171514_(56, 62).m_171488_(-2.5F, -11.0F, -2.5F, 5.0F, 7.0F, 5.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 7.5F, 0.0F, -0.0617F, 0.7863F, 0.0F));

		return LayerDefinition.m_171565_(meshdefinition, 128, 80);
	}

	// Spins the whole whirl around its vertical axis over time
	@Override
	public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
		// Rotation is in radians, so yaw grows by one radian per tick and a full turn takes about
		// 6.3 ticks. The children inherit it.
		this.Wind.f_104204_ = ageInTicks;
	}

	@Override
	public void m_7695_(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
		// Only Wind is drawn here, and its children render through it.
		Wind.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
	}
}

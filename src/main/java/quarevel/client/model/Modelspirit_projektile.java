/*
 * Entity model for a projectile built from a single part named all. That part is six flat panels
 * forming an open box, turned a quarter turn about X. The body layer defines the mesh, the
 * constructor fetches the part by the same name, rendering forwards to that part, and the
 * per-frame setup only turns the part by the head yaw.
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

public class Modelspirit_projektile<T extends Entity> extends EntityModel<T> {
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("illusion_onslaught", "modelspirit_projektile"), "main");
	public final ModelPart all;

	public Modelspirit_projektile(ModelPart root) {
		// The child name must match the one added in createBodyLayer, or the lookup fails.
		this.all = root.m_171324_("all");
	}

	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.m_171576_();

		// Each box has one zero dimension. Two 9x9 squares at z=3 and z=-6 close the ends, and
		// four 9-by-13 panels at y=-5, y=4, x=-5 and x=4 form the sides. Opposite side panels
		// reuse texture offsets (18,26) and (5,26). The part sits at (0,13,0) with an X rotation
		// of -1.5708, about -π/2.
		partdefinition.m_171599_("all", CubeListBuilder.m_171558_().m_171514_(0, 30)
				.m_171488_(-5.0F, -5.0F, 3.0F, 9.0F, 9.0F, 0.0F, new CubeDeformation(0.0F)).m_171514_(15, 15)
				.m_171488_(-5.0F, -5.0F, -6.0F, 9.0F, 9.0F, 0.0F, new CubeDeformation(0.0F)).m_171514_(18, 26)
				.m_171488_(-5.0F, -5.0F, -6.0F, 9.0F, 0.0F, 13.0F, new CubeDeformation(0.0F))
				.m_171514_(5, 26).m_171488_(4.0F, -5.0F, -6.0F, 0.0F, 9.0F, 13.0F, new CubeDeformation(0.0F))
				.m_171514_(18, 26).m_171488_(-5.0F, 4.0F, -6.0F, 9.0F, 0.0F, 13.0F, new CubeDeformation(0.0F))
				.m_171514_(5, 26).m_171488_(-5.0F, -5.0F, -6.0F, 0.0F, 9.0F, 13.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(0.0F, 13.0F, 0.0F, -1.5708F, 0.0F, 0.0F));
		// The texture offsets above refer to a 64x64 sheet.
		return LayerDefinition.m_171565_(meshdefinition, 64, 64);
	}

	@Override
	public void m_7695_(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
		all.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
	}

	public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
		// Dividing degrees by 180/π gives radians, so a yaw of 90 becomes about 1.5708.
		this.all.f_104204_ = netHeadYaw / (180F / (float) Math.PI);
	}

}

// Stand-in for GeckoLib's GeoEntityRenderer: per frame runs the entity's animations through its model with the entity's model data, then draws with the model's texture; no bones are drawn.
package software.bernie.geckolib.renderer;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

import software.bernie.geckolib.constant.DataTickets;
import software.bernie.geckolib.core.animatable.GeoAnimatable;
import software.bernie.geckolib.core.animation.AnimationState;
import software.bernie.geckolib.model.GeoModel;
import software.bernie.geckolib.model.data.EntityModelData;

public class GeoEntityRenderer<T extends Entity & GeoAnimatable> extends EntityRenderer<T> {
	protected final GeoModel<T> model;

	public GeoEntityRenderer(EntityRendererProvider.Context renderManager, GeoModel<T> model) {
		super(renderManager);
		this.model = model;
	}

	@Override
	public ResourceLocation m_5478_(T animatable) {
		return model.getTextureResource(animatable);
	}

	@Override
	public void m_7392_(T entity, float entityYaw, float partialTick, PoseStack poseStack, MultiBufferSource bufferSource, int packedLight) {
		double dx = entity.m_20185_() - entity.f_19854_;
		double dz = entity.m_20189_() - entity.f_19856_;
		// Unlike GeckoLib, which reads a living entity's walk animation, limb swing stays 0 and
		// its amount comes from horizontal movement since last tick: 0.1 blocks gives 0.4, so
		// moving.
		float limbSwingAmount = (float) Math.min(Math.sqrt(dx * dx + dz * dz) * 4, 1);
		AnimationState<T> animationState = new AnimationState<>(entity, 0, limbSwingAmount, partialTick, limbSwingAmount >= 0.15F);
		float netHeadYaw = entity instanceof LivingEntity living ? living.m_6080_() - living.f_20883_ : 0;
		// Sitting is always false here, where GeckoLib sets it for riders.
		animationState.setData(DataTickets.ENTITY_MODEL_DATA, new EntityModelData(false, entity instanceof LivingEntity living && living.m_6162_(), -netHeadYaw, -entity.m_146909_()));
		model.handleAnimations(entity, entity.m_19879_(), animationState);
		bufferSource.m_6299_(RenderType.m_110458_(m_5478_(entity)));
		super.m_7392_(entity, entityYaw, partialTick, poseStack, bufferSource, packedLight);
	}
}

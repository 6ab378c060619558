/*
 * Renders IllusionerspawnEntity as a mob using a HumanoidModel baked from the
 * ModelLayers.f_171162_ layer, with a shadow radius of 0.5.
 */
package quarevel.client.renderer;

import quarevel.entity.IllusionerspawnEntity;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.model.HumanoidModel;

public class IllusionerspawnRenderer extends MobRenderer<IllusionerspawnEntity, HumanoidModel<IllusionerspawnEntity>> {
	public IllusionerspawnRenderer(EntityRendererProvider.Context context) {
		super(context, new HumanoidModel<>(context.m_174023_(ModelLayers.f_171162_)), 0.5f);
	}

	@Override
	public ResourceLocation m_5478_(IllusionerspawnEntity entity) {
		// A new location is built on every call, but it always names the same texture, so every
		// instance looks identical.
		return new ResourceLocation("illusion_onslaught", "textures/entities/illusioner.png");
	}
}

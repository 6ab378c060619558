/*
 * Draws BubbleEntity with a baked Modelbubble and a fixed texture. The model is baked once, in the
 * constructor, from the layer key it exposes. On each frame the renderer fetches a vertex buffer
 * for the texture, feeds the entity's angles to the model, draws it in full colour, and then hands
 * off to the base renderer.
 */
package quarevel.client.renderer;

import quarevel.entity.BubbleEntity;
import quarevel.client.model.Modelbubble;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.MultiBufferSource;

import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.blaze3d.vertex.PoseStack;

public class BubbleRenderer extends EntityRenderer<BubbleEntity> {
	private static final ResourceLocation texture = new ResourceLocation("illusion_onslaught", "textures/entities/bubble.png");
	private final Modelbubble<BubbleEntity> model;

	public BubbleRenderer(EntityRendererProvider.Context context) {
		super(context);
		// Baking needs a layer registered under Modelbubble.LAYER_LOCATION; the model reads its
		// parts from that layer.
		model = new Modelbubble<>(context.m_174023_(Modelbubble.LAYER_LOCATION));
	}

	@Override
	public void m_7392_(BubbleEntity entityIn, float entityYaw, float partialTicks, PoseStack poseStack, MultiBufferSource bufferIn, int packedLightIn) {
		VertexConsumer vb = bufferIn.m_6299_(RenderType.m_110446_(this.m_5478_(entityIn)));
		// The third argument is the tick count plus partialTicks, giving a fractional age. For
		// example, 40 ticks with a partial tick of 0.25 gives 40.25. Both limb values are passed
		// as 0.
		model.m_6973_(entityIn, 0, 0, entityIn.f_19797_ + partialTicks, entityIn.m_146908_(), entityIn.m_146909_());
		// All four colour factors are 1, so the texture is drawn with no tint.
		model.m_7695_(poseStack, vb, packedLightIn, OverlayTexture.f_118083_, 1, 1, 1, 1);
		// The base render call runs after the model has been drawn.
		super.m_7392_(entityIn, entityYaw, partialTicks, poseStack, bufferIn, packedLightIn);
	}

	@Override
	public ResourceLocation m_5478_(BubbleEntity entity) {
		return texture;
	}
}

/*
 * Renders BlackholeEntity through GeoEntityRenderer, using a new BlackholeModel.
 */
package quarevel.client.renderer;

import quarevel.entity.model.BlackholeModel;
import quarevel.entity.BlackholeEntity;

import net.minecraft.client.renderer.entity.EntityRendererProvider;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class BlackholeRenderer extends GeoEntityRenderer<BlackholeEntity> {
	public BlackholeRenderer(EntityRendererProvider.Context renderManager) {
		// Each renderer instance builds its own model.
		super(renderManager, new BlackholeModel());
	}
}

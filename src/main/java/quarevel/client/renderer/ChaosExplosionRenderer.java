/*
 * Renders ChaosExplosionEntity through GeoEntityRenderer, using a fresh ChaosExplosionModel.
 */
package quarevel.client.renderer;

import quarevel.entity.model.ChaosExplosionModel;
import quarevel.entity.ChaosExplosionEntity;

import net.minecraft.client.renderer.entity.EntityRendererProvider;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class ChaosExplosionRenderer extends GeoEntityRenderer<ChaosExplosionEntity> {
	public ChaosExplosionRenderer(EntityRendererProvider.Context renderManager) {
		// Each renderer instance creates its own model.
		super(renderManager, new ChaosExplosionModel());
	}
}

/*
 * Renders ChaosShockwaveEntity through GeoEntityRenderer, with a new ChaosShockwaveModel.
 */
package quarevel.client.renderer;

import quarevel.entity.model.ChaosShockwaveModel;
import quarevel.entity.ChaosShockwaveEntity;

import net.minecraft.client.renderer.entity.EntityRendererProvider;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class ChaosShockwaveRenderer extends GeoEntityRenderer<ChaosShockwaveEntity> {
	public ChaosShockwaveRenderer(EntityRendererProvider.Context renderManager) {
		// One model instance is made per renderer.
		super(renderManager, new ChaosShockwaveModel());
	}
}

/*
 * Renders ChaosTotemEntity through GeoEntityRenderer, backed by a new ChaosTotemModel.
 */
package quarevel.client.renderer;

import quarevel.entity.model.ChaosTotemModel;
import quarevel.entity.ChaosTotemEntity;

import net.minecraft.client.renderer.entity.EntityRendererProvider;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class ChaosTotemRenderer extends GeoEntityRenderer<ChaosTotemEntity> {
	public ChaosTotemRenderer(EntityRendererProvider.Context renderManager) {
		// Each renderer gets its own model object.
		super(renderManager, new ChaosTotemModel());
	}
}

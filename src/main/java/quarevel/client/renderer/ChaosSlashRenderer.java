/*
 * Renders ChaosSlashEntity through GeoEntityRenderer, using a new ChaosSlashModel.
 */
package quarevel.client.renderer;

import quarevel.entity.model.ChaosSlashModel;
import quarevel.entity.ChaosSlashEntity;

import net.minecraft.client.renderer.entity.EntityRendererProvider;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class ChaosSlashRenderer extends GeoEntityRenderer<ChaosSlashEntity> {
	public ChaosSlashRenderer(EntityRendererProvider.Context renderManager) {
		// A model is created for every renderer instance.
		super(renderManager, new ChaosSlashModel());
	}
}

/*
 * Renders HavocexplosionEntity through GeckoLib's GeoEntityRenderer, with each renderer creating
 * its own HavocexplosionModel to supply assets.
 */
package quarevel.client.renderer;

import quarevel.entity.model.HavocexplosionModel;
import quarevel.entity.HavocexplosionEntity;

import net.minecraft.client.renderer.entity.EntityRendererProvider;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class HavocexplosionRenderer extends GeoEntityRenderer<HavocexplosionEntity> {
	public HavocexplosionRenderer(EntityRendererProvider.Context renderManager) {
		super(renderManager, new HavocexplosionModel());
	}
}

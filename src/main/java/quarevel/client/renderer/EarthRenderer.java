/*
 * Renders EarthEntity through GeckoLib's GeoEntityRenderer, with a new EarthModel per renderer
 * providing its assets.
 */
package quarevel.client.renderer;

import quarevel.entity.model.EarthModel;
import quarevel.entity.EarthEntity;

import net.minecraft.client.renderer.entity.EntityRendererProvider;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class EarthRenderer extends GeoEntityRenderer<EarthEntity> {
	public EarthRenderer(EntityRendererProvider.Context renderManager) {
		super(renderManager, new EarthModel());
	}
}

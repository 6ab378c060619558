/*
 * Renders SpiritSupportEntity through GeckoLib's GeoEntityRenderer, with each renderer creating
 * its own SpiritSupportModel for assets.
 */
package quarevel.client.renderer;

import quarevel.entity.model.SpiritSupportModel;
import quarevel.entity.SpiritSupportEntity;

import net.minecraft.client.renderer.entity.EntityRendererProvider;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class SpiritSupportRenderer extends GeoEntityRenderer<SpiritSupportEntity> {
	public SpiritSupportRenderer(EntityRendererProvider.Context renderManager) {
		super(renderManager, new SpiritSupportModel());
	}
}

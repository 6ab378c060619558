/*
 * Renders FlailEntity through GeckoLib's GeoEntityRenderer, with a new FlailModel per renderer
 * supplying its assets.
 */
package quarevel.client.renderer;

import quarevel.entity.model.FlailModel;
import quarevel.entity.FlailEntity;

import net.minecraft.client.renderer.entity.EntityRendererProvider;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class FlailRenderer extends GeoEntityRenderer<FlailEntity> {
	public FlailRenderer(EntityRendererProvider.Context renderManager) {
		super(renderManager, new FlailModel());
	}
}

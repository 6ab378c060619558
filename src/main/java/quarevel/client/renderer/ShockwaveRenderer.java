/*
 * Renders ShockwaveEntity through GeckoLib's GeoEntityRenderer, with a new ShockwaveModel per
 * renderer supplying its assets.
 */
package quarevel.client.renderer;

import quarevel.entity.model.ShockwaveModel;
import quarevel.entity.ShockwaveEntity;

import net.minecraft.client.renderer.entity.EntityRendererProvider;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class ShockwaveRenderer extends GeoEntityRenderer<ShockwaveEntity> {
	public ShockwaveRenderer(EntityRendererProvider.Context renderManager) {
		super(renderManager, new ShockwaveModel());
	}
}

/*
 * Renders SpiritEntity through GeckoLib's GeoEntityRenderer, with a new SpiritModel per renderer
 * providing its assets.
 */
package quarevel.client.renderer;

import quarevel.entity.model.SpiritModel;
import quarevel.entity.SpiritEntity;

import net.minecraft.client.renderer.entity.EntityRendererProvider;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class SpiritRenderer extends GeoEntityRenderer<SpiritEntity> {
	public SpiritRenderer(EntityRendererProvider.Context renderManager) {
		super(renderManager, new SpiritModel());
	}
}

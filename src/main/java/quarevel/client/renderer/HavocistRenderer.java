/*
 * Renders HavocistEntity through GeckoLib's GeoEntityRenderer, with each renderer holding its own
 * new HavocistModel for assets.
 */
package quarevel.client.renderer;

import quarevel.entity.model.HavocistModel;
import quarevel.entity.HavocistEntity;

import net.minecraft.client.renderer.entity.EntityRendererProvider;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class HavocistRenderer extends GeoEntityRenderer<HavocistEntity> {
	public HavocistRenderer(EntityRendererProvider.Context renderManager) {
		super(renderManager, new HavocistModel());
	}
}

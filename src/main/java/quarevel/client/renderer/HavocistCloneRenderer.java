/*
 * Renders HavocistCloneEntity through GeckoLib's GeoEntityRenderer, with a new HavocistCloneModel
 * per renderer supplying its assets.
 */
package quarevel.client.renderer;

import quarevel.entity.model.HavocistCloneModel;
import quarevel.entity.HavocistCloneEntity;

import net.minecraft.client.renderer.entity.EntityRendererProvider;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class HavocistCloneRenderer extends GeoEntityRenderer<HavocistCloneEntity> {
	public HavocistCloneRenderer(EntityRendererProvider.Context renderManager) {
		super(renderManager, new HavocistCloneModel());
	}
}

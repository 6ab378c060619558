/*
 * Renders CultoligerShadowsEntity through GeckoLib's GeoEntityRenderer, with a fresh
 * CultoligerShadowsModel per renderer supplying its geometry, texture and animations.
 */
package quarevel.client.renderer;

import quarevel.entity.model.CultoligerShadowsModel;
import quarevel.entity.CultoligerShadowsEntity;

import net.minecraft.client.renderer.entity.EntityRendererProvider;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class CultoligerShadowsRenderer extends GeoEntityRenderer<CultoligerShadowsEntity> {
	public CultoligerShadowsRenderer(EntityRendererProvider.Context renderManager) {
		super(renderManager, new CultoligerShadowsModel());
	}
}

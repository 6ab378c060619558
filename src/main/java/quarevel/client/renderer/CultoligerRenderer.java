/*
 * Renders CultoligerEntity through GeckoLib's GeoEntityRenderer, with each renderer getting its
 * own new CultoligerModel to supply model, texture and animation.
 */
package quarevel.client.renderer;

import quarevel.entity.model.CultoligerModel;
import quarevel.entity.CultoligerEntity;

import net.minecraft.client.renderer.entity.EntityRendererProvider;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class CultoligerRenderer extends GeoEntityRenderer<CultoligerEntity> {
	public CultoligerRenderer(EntityRendererProvider.Context renderManager) {
		super(renderManager, new CultoligerModel());
	}
}

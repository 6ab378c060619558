/*
 * Renders UndeadSorcerEntity through GeckoLib's GeoEntityRenderer, with a new UndeadSorcerModel
 * per renderer supplying geometry, textures and animation.
 */
package quarevel.client.renderer;

import quarevel.entity.model.UndeadSorcerModel;
import quarevel.entity.UndeadSorcerEntity;

import net.minecraft.client.renderer.entity.EntityRendererProvider;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class UndeadSorcerRenderer extends GeoEntityRenderer<UndeadSorcerEntity> {
	public UndeadSorcerRenderer(EntityRendererProvider.Context renderManager) {
		super(renderManager, new UndeadSorcerModel());
	}
}

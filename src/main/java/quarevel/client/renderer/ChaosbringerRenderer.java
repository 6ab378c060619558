/*
 * Renders ChaosbringerEntity through GeoEntityRenderer, using a fresh ChaosbringerModel.
 */
package quarevel.client.renderer;

import quarevel.entity.model.ChaosbringerModel;
import quarevel.entity.ChaosbringerEntity;

import net.minecraft.client.renderer.entity.EntityRendererProvider;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class ChaosbringerRenderer extends GeoEntityRenderer<ChaosbringerEntity> {
	public ChaosbringerRenderer(EntityRendererProvider.Context renderManager) {
		// Every renderer instance builds its own model.
		super(renderManager, new ChaosbringerModel());
	}
}

/*
 * Renders meteorite entities through GeckoLib's entity renderer; each renderer gets its own new
 * MeteoriteModel, from which GeckoLib takes what it draws.
 */
package quarevel.client.renderer;

import quarevel.entity.model.MeteoriteModel;
import quarevel.entity.MeteoriteEntity;

import net.minecraft.client.renderer.entity.EntityRendererProvider;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class MeteoriteRenderer extends GeoEntityRenderer<MeteoriteEntity> {
	public MeteoriteRenderer(EntityRendererProvider.Context renderManager) {
		super(renderManager, new MeteoriteModel());
	}
}

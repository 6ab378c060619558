/*
 * Renders IceCrystalEntity through GeckoLib's GeoEntityRenderer, with a new IceCrystalModel per
 * renderer supplying geometry, textures and animation.
 */
package quarevel.client.renderer;

import quarevel.entity.model.IceCrystalModel;
import quarevel.entity.IceCrystalEntity;

import net.minecraft.client.renderer.entity.EntityRendererProvider;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class IceCrystalRenderer extends GeoEntityRenderer<IceCrystalEntity> {
	public IceCrystalRenderer(EntityRendererProvider.Context renderManager) {
		super(renderManager, new IceCrystalModel());
	}
}

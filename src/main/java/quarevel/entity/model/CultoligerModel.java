/*
 * Tells GeckoLib which animation, geometry and texture files draw a CultoligerEntity, all in the
 * illusion_onslaught namespace; only the texture path depends on the entity instance.
 */
package quarevel.entity.model;

import quarevel.entity.CultoligerEntity;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class CultoligerModel extends GeoModel<CultoligerEntity> {
	@Override
	public ResourceLocation getAnimationResource(CultoligerEntity entity) {
		return new ResourceLocation("illusion_onslaught", "animations/cultoliger.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(CultoligerEntity entity) {
		return new ResourceLocation("illusion_onslaught", "geo/cultoliger.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(CultoligerEntity entity) {
		// The path is textures/entities/ plus the entity's getTexture value plus .png, so
		// "cultoliger" gives textures/entities/cultoliger.png; the value must be a path
		// ResourceLocation accepts, or construction throws.
		return new ResourceLocation("illusion_onslaught", "textures/entities/" + entity.getTexture() + ".png");
	}
}

/*
 * Points GeckoLib at the same havocist animation and geometry files HavocistModel uses, so
 * HavocistCloneEntity shares that bone layout and its animations; only the texture is picked per
 * instance.
 */
package quarevel.entity.model;

import quarevel.entity.HavocistCloneEntity;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class HavocistCloneModel extends GeoModel<HavocistCloneEntity> {
	@Override
	public ResourceLocation getAnimationResource(HavocistCloneEntity entity) {
		return new ResourceLocation("illusion_onslaught", "animations/havocist.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(HavocistCloneEntity entity) {
		return new ResourceLocation("illusion_onslaught", "geo/havocist.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(HavocistCloneEntity entity) {
		// The texture name is read from each clone on every call, so clones can differ in skin
		// while sharing the bones above.
		return new ResourceLocation("illusion_onslaught", "textures/entities/" + entity.getTexture() + ".png");
	}
}

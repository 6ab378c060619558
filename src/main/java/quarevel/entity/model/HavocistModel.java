/*
 * Resolves GeckoLib resources for HavocistEntity: fixed animation and geometry files in the
 * illusion_onslaught namespace, plus a texture chosen per entity.
 */
package quarevel.entity.model;

import quarevel.entity.HavocistEntity;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class HavocistModel extends GeoModel<HavocistEntity> {
	@Override
	public ResourceLocation getAnimationResource(HavocistEntity entity) {
		return new ResourceLocation("illusion_onslaught", "animations/havocist.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(HavocistEntity entity) {
		return new ResourceLocation("illusion_onslaught", "geo/havocist.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(HavocistEntity entity) {
		// Appends .png to the entity's getTexture result under textures/entities/; a null result
		// would turn into the path textures/entities/null.png.
		return new ResourceLocation("illusion_onslaught", "textures/entities/" + entity.getTexture() + ".png");
	}
}

/*
 * Gives GeckoLib the meteorite geometry and animation for MeteoriteEntity, with the texture named
 * by each entity.
 */
package quarevel.entity.model;

import quarevel.entity.MeteoriteEntity;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class MeteoriteModel extends GeoModel<MeteoriteEntity> {
	public ResourceLocation getAnimationResource(MeteoriteEntity entity) {
		return new ResourceLocation("illusion_onslaught", "animations/meteorite.animation.json");
	}

	public ResourceLocation getModelResource(MeteoriteEntity entity) {
		return new ResourceLocation("illusion_onslaught", "geo/meteorite.geo.json");
	}

	/**
	 * A getTexture() value of abc maps to textures/entities/abc.png.
	 */
	public ResourceLocation getTextureResource(MeteoriteEntity entity) {
		return new ResourceLocation("illusion_onslaught", "textures/entities/" + entity.getTexture() + ".png");
	}
}

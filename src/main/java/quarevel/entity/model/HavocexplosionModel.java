/*
 * Gives GeckoLib the locations for HavocexplosionEntity, sharing the small_explosion geometry and
 * animation with ChaosExplosionModel, while the texture comes from each entity.
 */
package quarevel.entity.model;

import quarevel.entity.HavocexplosionEntity;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class HavocexplosionModel extends GeoModel<HavocexplosionEntity> {
	public ResourceLocation getAnimationResource(HavocexplosionEntity entity) {
		return new ResourceLocation("illusion_onslaught", "animations/small_explosion.animation.json");
	}

	public ResourceLocation getModelResource(HavocexplosionEntity entity) {
		return new ResourceLocation("illusion_onslaught", "geo/small_explosion.geo.json");
	}

	/**
	 * Built per call: getTexture() returning abc yields textures/entities/abc.png.
	 */
	public ResourceLocation getTextureResource(HavocexplosionEntity entity) {
		return new ResourceLocation("illusion_onslaught", "textures/entities/" + entity.getTexture() + ".png");
	}
}

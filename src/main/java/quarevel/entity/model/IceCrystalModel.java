/*
 * Gives GeckoLib the ice_crystal geometry and animation for IceCrystalEntity, plus a texture that
 * each entity names.
 */
package quarevel.entity.model;

import quarevel.entity.IceCrystalEntity;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class IceCrystalModel extends GeoModel<IceCrystalEntity> {
	public ResourceLocation getAnimationResource(IceCrystalEntity entity) {
		return new ResourceLocation("illusion_onslaught", "animations/ice_crystal.animation.json");
	}

	public ResourceLocation getModelResource(IceCrystalEntity entity) {
		return new ResourceLocation("illusion_onslaught", "geo/ice_crystal.geo.json");
	}

	/**
	 * getTexture() must return a bare name, since the folder and .png are added here.
	 */
	public ResourceLocation getTextureResource(IceCrystalEntity entity) {
		return new ResourceLocation("illusion_onslaught", "textures/entities/" + entity.getTexture() + ".png");
	}
}

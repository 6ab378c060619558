/*
 * Gives GeckoLib the shockwave geometry and animation for ShockwaveEntity, the same files
 * ChaosShockwaveModel uses, with a texture chosen per entity.
 */
package quarevel.entity.model;

import quarevel.entity.ShockwaveEntity;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class ShockwaveModel extends GeoModel<ShockwaveEntity> {
	public ResourceLocation getAnimationResource(ShockwaveEntity entity) {
		return new ResourceLocation("illusion_onslaught", "animations/shockwave.animation.json");
	}

	public ResourceLocation getModelResource(ShockwaveEntity entity) {
		return new ResourceLocation("illusion_onslaught", "geo/shockwave.geo.json");
	}

	/**
	 * Only the bare name comes from getTexture(); abc becomes textures/entities/abc.png.
	 */
	public ResourceLocation getTextureResource(ShockwaveEntity entity) {
		return new ResourceLocation("illusion_onslaught", "textures/entities/" + entity.getTexture() + ".png");
	}
}

/*
 * Gives GeckoLib the animation, geometry and texture locations for DesolateFlailItem, all in the
 * illusion_onslaught namespace.
 */
package quarevel.item.model;

import quarevel.item.DesolateFlailItem;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class DesolateFlailItemModel extends GeoModel<DesolateFlailItem> {
	/**
	 * Each getter ignores its animatable argument, so every DesolateFlailItem instance uses the
	 * same three files.
	 */
	@Override
	public ResourceLocation getAnimationResource(DesolateFlailItem animatable) {
		return new ResourceLocation("illusion_onslaught", "animations/desolate_flail_model.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(DesolateFlailItem animatable) {
		return new ResourceLocation("illusion_onslaught", "geo/desolate_flail_model.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(DesolateFlailItem animatable) {
		return new ResourceLocation("illusion_onslaught", "textures/item/desolate_flail_model.png");
	}
}

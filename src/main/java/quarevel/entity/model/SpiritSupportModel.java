/*
 * Renders SpiritSupportEntity with the spirit animation and geometry files shared with
 * SpiritModel, so both entity types must fit that one bone layout; the texture is picked per
 * entity.
 */
package quarevel.entity.model;

import quarevel.entity.SpiritSupportEntity;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class SpiritSupportModel extends GeoModel<SpiritSupportEntity> {
	@Override
	public ResourceLocation getAnimationResource(SpiritSupportEntity entity) {
		return new ResourceLocation("illusion_onslaught", "animations/spirit.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(SpiritSupportEntity entity) {
		return new ResourceLocation("illusion_onslaught", "geo/spirit.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(SpiritSupportEntity entity) {
		// Same texture rule as the other models: textures/entities/ plus getTexture plus .png.
		return new ResourceLocation("illusion_onslaught", "textures/entities/" + entity.getTexture() + ".png");
	}
}

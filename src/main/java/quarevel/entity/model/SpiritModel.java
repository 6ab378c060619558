/*
 * Maps a SpiritEntity to its GeckoLib animation, geometry and texture files; the first two are
 * constant, and SpiritSupportModel reuses both.
 */
package quarevel.entity.model;

import quarevel.entity.SpiritEntity;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class SpiritModel extends GeoModel<SpiritEntity> {
	@Override
	public ResourceLocation getAnimationResource(SpiritEntity entity) {
		return new ResourceLocation("illusion_onslaught", "animations/spirit.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(SpiritEntity entity) {
		return new ResourceLocation("illusion_onslaught", "geo/spirit.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(SpiritEntity entity) {
		// Recomputed from getTexture on every call, so a changed texture value on the entity takes
		// effect the next time this is asked.
		return new ResourceLocation("illusion_onslaught", "textures/entities/" + entity.getTexture() + ".png");
	}
}

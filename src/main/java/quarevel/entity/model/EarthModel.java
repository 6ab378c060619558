/*
 * Gives GeckoLib the earth geometry and animation for EarthEntity, with a texture named by each
 * entity.
 */
package quarevel.entity.model;

import quarevel.entity.EarthEntity;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class EarthModel extends GeoModel<EarthEntity> {
    public ResourceLocation getAnimationResource(EarthEntity entity) {
        return new ResourceLocation("illusion_onslaught", "animations/earth.animation.json");
    }

    public ResourceLocation getModelResource(EarthEntity entity) {
        return new ResourceLocation("illusion_onslaught", "geo/earth.geo.json");
    }

    /**
     * The folder and .png are added here, so getTexture() returning abc maps to
     * textures/entities/abc.png.
     */
    public ResourceLocation getTextureResource(EarthEntity entity) {
        return new ResourceLocation("illusion_onslaught", "textures/entities/" + entity.getTexture() + ".png");
    }
}

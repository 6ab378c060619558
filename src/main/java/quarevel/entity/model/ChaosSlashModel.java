/*
 * Gives GeckoLib the chaos_slash geometry and animation for ChaosSlashEntity; the texture file is
 * chosen by each entity.
 */
package quarevel.entity.model;

import quarevel.entity.ChaosSlashEntity;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class ChaosSlashModel extends GeoModel<ChaosSlashEntity> {
    public ResourceLocation getAnimationResource(ChaosSlashEntity entity) {
        return new ResourceLocation("illusion_onslaught", "animations/chaos_slash.animation.json");
    }

    public ResourceLocation getModelResource(ChaosSlashEntity entity) {
        return new ResourceLocation("illusion_onslaught", "geo/chaos_slash.geo.json");
    }

    /**
     * getTexture() returning abc yields textures/entities/abc.png in the illusion_onslaught
     * namespace.
     */
    public ResourceLocation getTextureResource(ChaosSlashEntity entity) {
        return new ResourceLocation("illusion_onslaught", "textures/entities/" + entity.getTexture() + ".png");
    }
}

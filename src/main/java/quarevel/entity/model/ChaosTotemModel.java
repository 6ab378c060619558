/*
 * Gives GeckoLib the chaos_totem geometry and animation for ChaosTotemEntity, plus a texture named
 * by each entity.
 */
package quarevel.entity.model;

import quarevel.entity.ChaosTotemEntity;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class ChaosTotemModel extends GeoModel<ChaosTotemEntity> {
    public ResourceLocation getAnimationResource(ChaosTotemEntity entity) {
        return new ResourceLocation("illusion_onslaught", "animations/chaos_totem.animation.json");
    }

    public ResourceLocation getModelResource(ChaosTotemEntity entity) {
        return new ResourceLocation("illusion_onslaught", "geo/chaos_totem.geo.json");
    }

    /**
     * The folder and extension are added here, so getTexture() must return a bare name such as
     * abc.
     */
    public ResourceLocation getTextureResource(ChaosTotemEntity entity) {
        return new ResourceLocation("illusion_onslaught", "textures/entities/" + entity.getTexture() + ".png");
    }
}

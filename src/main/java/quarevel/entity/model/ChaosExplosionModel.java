/*
 * Gives GeckoLib the locations for ChaosExplosionEntity, reusing the same small_explosion geometry
 * and animation files that HavocexplosionModel names, while the texture comes from each entity.
 */
package quarevel.entity.model;

import quarevel.entity.ChaosExplosionEntity;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class ChaosExplosionModel extends GeoModel<ChaosExplosionEntity> {
    public ResourceLocation getAnimationResource(ChaosExplosionEntity entity) {
        return new ResourceLocation("illusion_onslaught", "animations/small_explosion.animation.json");
    }

    public ResourceLocation getModelResource(ChaosExplosionEntity entity) {
        return new ResourceLocation("illusion_onslaught", "geo/small_explosion.geo.json");
    }

    /**
     * The path is built on every call: getTexture() returning abc yields
     * textures/entities/abc.png.
     */
    public ResourceLocation getTextureResource(ChaosExplosionEntity entity) {
        return new ResourceLocation("illusion_onslaught", "textures/entities/" + entity.getTexture() + ".png");
    }
}

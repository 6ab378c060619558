/*
 * Points GeckoLib at the shockwave geometry and animation, the same files ShockwaveModel names,
 * for ChaosShockwaveEntity, with a texture chosen per entity.
 */
package quarevel.entity.model;

import quarevel.entity.ChaosShockwaveEntity;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class ChaosShockwaveModel extends GeoModel<ChaosShockwaveEntity> {
    public ResourceLocation getAnimationResource(ChaosShockwaveEntity entity) {
        return new ResourceLocation("illusion_onslaught", "animations/shockwave.animation.json");
    }

    public ResourceLocation getModelResource(ChaosShockwaveEntity entity) {
        return new ResourceLocation("illusion_onslaught", "geo/shockwave.geo.json");
    }

    /**
     * The entity's getTexture() supplies only the file name; folder and .png are added here.
     */
    public ResourceLocation getTextureResource(ChaosShockwaveEntity entity) {
        return new ResourceLocation("illusion_onslaught", "textures/entities/" + entity.getTexture() + ".png");
    }
}

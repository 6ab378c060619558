/*
 * Gives GeckoLib the chaosbringer geometry and animation for ChaosbringerEntity; the texture is
 * looked up from each entity on every call.
 */
package quarevel.entity.model;

import quarevel.entity.ChaosbringerEntity;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class ChaosbringerModel extends GeoModel<ChaosbringerEntity> {
    public ResourceLocation getAnimationResource(ChaosbringerEntity entity) {
        return new ResourceLocation("illusion_onslaught", "animations/chaosbringer.animation.json");
    }

    public ResourceLocation getModelResource(ChaosbringerEntity entity) {
        return new ResourceLocation("illusion_onslaught", "geo/chaosbringer.geo.json");
    }

    /**
     * A getTexture() value of abc becomes textures/entities/abc.png under illusion_onslaught.
     */
    public ResourceLocation getTextureResource(ChaosbringerEntity entity) {
        return new ResourceLocation("illusion_onslaught", "textures/entities/" + entity.getTexture() + ".png");
    }
}

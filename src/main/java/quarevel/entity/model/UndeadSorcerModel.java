/*
 * Gives GeckoLib the locations for UndeadSorcerEntity; geometry and animation come from files
 * named undead_ocultist, and the texture is named by each entity.
 */
package quarevel.entity.model;

import quarevel.entity.UndeadSorcerEntity;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class UndeadSorcerModel extends GeoModel<UndeadSorcerEntity> {
    public ResourceLocation getAnimationResource(UndeadSorcerEntity entity) {
        return new ResourceLocation("illusion_onslaught", "animations/undead_ocultist.animation.json");
    }

    public ResourceLocation getModelResource(UndeadSorcerEntity entity) {
        return new ResourceLocation("illusion_onslaught", "geo/undead_ocultist.geo.json");
    }

    /**
     * A getTexture() value of abc resolves to textures/entities/abc.png in the illusion_onslaught
     * namespace.
     */
    public ResourceLocation getTextureResource(UndeadSorcerEntity entity) {
        return new ResourceLocation("illusion_onslaught", "textures/entities/" + entity.getTexture() + ".png");
    }
}

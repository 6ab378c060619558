/*
 * Gives GeckoLib the geometry, animation and texture locations for BlackholeEntity under the
 * illusion_onslaught namespace; only the texture depends on the entity.
 */
package quarevel.entity.model;

import quarevel.entity.BlackholeEntity;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class BlackholeModel extends GeoModel<BlackholeEntity> {
    public ResourceLocation getAnimationResource(BlackholeEntity entity) {
        return new ResourceLocation("illusion_onslaught", "animations/black_hole.animation.json");
    }

    public ResourceLocation getModelResource(BlackholeEntity entity) {
        return new ResourceLocation("illusion_onslaught", "geo/black_hole.geo.json");
    }

    /**
     * A getTexture() value of abc resolves to textures/entities/abc.png, so that method must
     * return a bare name without folder or extension.
     */
    public ResourceLocation getTextureResource(BlackholeEntity entity) {
        return new ResourceLocation("illusion_onslaught", "textures/entities/" + entity.getTexture() + ".png");
    }
}

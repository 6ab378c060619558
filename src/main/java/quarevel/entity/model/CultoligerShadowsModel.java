/*
 * Gives GeckoLib the locations for CultoligerShadowsEntity; geometry and animation use files named
 * cultoliger_shadow, and the texture is named by each entity.
 */
package quarevel.entity.model;

import quarevel.entity.CultoligerShadowsEntity;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class CultoligerShadowsModel extends GeoModel<CultoligerShadowsEntity> {
    public ResourceLocation getAnimationResource(CultoligerShadowsEntity entity) {
        return new ResourceLocation("illusion_onslaught", "animations/cultoliger_shadow.animation.json");
    }

    public ResourceLocation getModelResource(CultoligerShadowsEntity entity) {
        return new ResourceLocation("illusion_onslaught", "geo/cultoliger_shadow.geo.json");
    }

    /**
     * getTexture() supplies only the bare name; abc would resolve to textures/entities/abc.png.
     */
    public ResourceLocation getTextureResource(CultoligerShadowsEntity entity) {
        return new ResourceLocation("illusion_onslaught", "textures/entities/" + entity.getTexture() + ".png");
    }
}

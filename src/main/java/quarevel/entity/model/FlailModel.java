/*
 * Gives GeckoLib the flail geometry, animation and texture locations. On each animation pass,
 * setCustomAnimations also turns the bone named all to the entity's head pitch and yaw, so the
 * whole model follows where the entity faces.
 */
package quarevel.entity.model;

import quarevel.entity.FlailEntity;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.constant.DataTickets;
import software.bernie.geckolib.core.animatable.model.CoreGeoBone;
import software.bernie.geckolib.core.animation.AnimationState;
import software.bernie.geckolib.model.GeoModel;
import software.bernie.geckolib.model.data.EntityModelData;

public class FlailModel extends GeoModel<FlailEntity> {
    public ResourceLocation getAnimationResource(FlailEntity entity) {
        return new ResourceLocation("illusion_onslaught", "animations/flail_entity.animation.json");
    }

    public ResourceLocation getModelResource(FlailEntity entity) {
        return new ResourceLocation("illusion_onslaught", "geo/flail_entity.geo.json");
    }

    /**
     * A getTexture() value of abc resolves to textures/entities/abc.png.
     */
    public ResourceLocation getTextureResource(FlailEntity entity) {
        return new ResourceLocation("illusion_onslaught", "textures/entities/" + entity.getTexture() + ".png");
    }

    /**
     * Nothing turns if the geometry has no bone named all, so renaming that bone in the geo file
     * quietly stops the rotation.
     */
    public void setCustomAnimations(FlailEntity animatable, long instanceId, AnimationState animationState) {
        CoreGeoBone head = getAnimationProcessor().getBone("all");
        if (head != null) {
            // The entity data is read only once the bone exists.
            EntityModelData entityData = (EntityModelData) animationState.getData(DataTickets.ENTITY_MODEL_DATA);
            // rotate the whole model to the entity's facing (degrees to radians)
            head.setRotX(entityData.headPitch() * 0.017453292F);
            // Example: a netHeadYaw of 90 becomes about 1.5708 radians; pitch is converted the
            // same way on the line above.
            head.setRotY(entityData.netHeadYaw() * 0.017453292F);
        }
    }
}

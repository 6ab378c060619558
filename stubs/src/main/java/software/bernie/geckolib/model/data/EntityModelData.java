// Stand-in for GeckoLib's EntityModelData: an entity's sitting, child, head yaw and pitch for one frame.
package software.bernie.geckolib.model.data;

public record EntityModelData(boolean isSitting, boolean isChild, float netHeadYaw, float headPitch) {
}

// Stand-in for GeckoLib's GeoItem: an animated item; no per-stack ids or synced triggers.
package software.bernie.geckolib.animatable;

import software.bernie.geckolib.core.animatable.GeoAnimatable;

public interface GeoItem extends GeoAnimatable {
}

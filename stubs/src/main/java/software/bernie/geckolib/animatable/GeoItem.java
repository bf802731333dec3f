// Stand-in for GeckoLib 4: marks an animated item (drawn through its client item extension).
package software.bernie.geckolib.animatable;

import software.bernie.geckolib.core.animatable.GeoAnimatable;

public interface GeoItem extends GeoAnimatable {
}

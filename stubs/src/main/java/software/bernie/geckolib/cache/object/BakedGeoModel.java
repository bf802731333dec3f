// Stand-in for GeckoLib 4: a loaded model, named in renderer hooks only.
package software.bernie.geckolib.cache.object;

public final class BakedGeoModel {
}

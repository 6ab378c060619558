// Stand-in for GeckoLib's DataTicket: a key for AnimationState data; its name is not kept; no network serialisation.
package software.bernie.geckolib.core.object;

public class DataTicket<D> {
	public DataTicket(String id, Class<? extends D> objectType) {
	}
}

// Stand-in for GeckoLib's DataTicket: a named key for AnimationState data; no network serialisation.
package software.bernie.geckolib.core.object;

public class DataTicket<D> {
	private final String id;

	public DataTicket(String id, Class<? extends D> objectType) {
		this.id = id;
	}
}

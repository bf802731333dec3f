// Stand-in for GeckoLib 4: the typed key of a piece of animation data.
package software.bernie.geckolib.core.object;

public class DataTicket<D> {
	// Tickets are told apart by identity.
	public DataTicket(String id, Class<? extends D> objectType) {
	}
}

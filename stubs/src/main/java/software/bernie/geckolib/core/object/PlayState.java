// Stand-in for GeckoLib 4: a handler's answer, go on or stop.
package software.bernie.geckolib.core.object;

public enum PlayState {
	CONTINUE, STOP
}

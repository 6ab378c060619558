// Stand-in for GeckoLib's PlayState: what a state handler answers.
package software.bernie.geckolib.core.object;

public enum PlayState {
	CONTINUE, STOP
}

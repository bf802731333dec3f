// Stand-in for GeckoLib 4: a named controller that records the animation it is given and a plain state.
package software.bernie.geckolib.core.animation;

import software.bernie.geckolib.core.animatable.GeoAnimatable;
import software.bernie.geckolib.core.object.PlayState;

public class AnimationController<T extends GeoAnimatable> {
	protected final String name;
	protected final AnimationStateHandler<T> stateHandler;
	protected RawAnimation currentRawAnimation;
	protected State animationState = State.STOPPED;

	// The transition time is not used: nothing is played.
	public AnimationController(T animatable, String name, int transitionTickTime, AnimationStateHandler<T> animationHandler) {
		this.name = name;
		this.stateHandler = animationHandler;
	}

	public String getName() {
		return name;
	}

	public State getAnimationState() {
		return animationState;
	}

	public RawAnimation getCurrentRawAnimation() {
		return currentRawAnimation;
	}

	// Recorded and reported as running; nothing is played.
	public void setAnimation(RawAnimation rawAnimation) {
		currentRawAnimation = rawAnimation;
		animationState = rawAnimation == null ? State.STOPPED : State.RUNNING;
	}

	// Forgets the animation, so the next one set starts afresh.
	public void forceAnimationReset() {
		currentRawAnimation = null;
		animationState = State.STOPPED;
	}

	protected PlayState handleAnimationState(AnimationState<T> state) {
		return stateHandler.handle(state);
	}

	// One pass of the handler (called by AnimatableManager); STOP stops the controller.
	void process(AnimationState<T> state) {
		state.withController(this);
		if (handleAnimationState(state) == PlayState.STOP)
			animationState = State.STOPPED;
	}

	@FunctionalInterface
	public interface AnimationStateHandler<A extends GeoAnimatable> {
		PlayState handle(AnimationState<A> state);
	}

	public enum State {
		RUNNING, STOPPED
	}
}

package listenerutil;

/**
 * Stand-in: the call of dynamicanimation's {@code DynamicAnimation.OnAnimationUpdateListener.onAnimationUpdate} that
 * {@code app.animation.spring.SpringAnimation} makes on a listener; no listener is ever added there, so it does nothing.
 */
public final class ListenerCalls {
    private ListenerCalls() {
    }

    public static void dispatch(Object listener) {
    }
}

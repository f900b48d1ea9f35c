package ticker;

/**
 * Stand-in: dynamicanimation's {@code AnimationHandler.AnimationCallbackDispatcher} (merged into a class picked by
 * {@code kind}) under the name {@code app.animation.spring.AnimationHandler} builds; it holds the handler it serves.
 */
public class FrameTicker {
    public final int kind;
    public final Object target;

    /**
     * Only stores its arguments; unlike the dispatcher, it never dispatches animation frames to
     * the handler.
     */
    public FrameTicker(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
}

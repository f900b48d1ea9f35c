package suspend;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** Stand-in: the Kotlin runtime's continuation of a suspend function ({@code ContinuationImpl}) under the name its frames extend. */
public abstract class ContinuationFrame extends ContinuationImpl {
    public ContinuationFrame(Continuation continuation) {
        super(continuation);
    }
}

package suspendimpl;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Stand-in: the Kotlin runtime's base of a suspend function's continuation
 * ({@code kotlin.coroutines.jvm.internal.ContinuationImpl}) under the name its subclasses extend.
 */
public abstract class SuspendContinuation extends ContinuationImpl {
    public SuspendContinuation(Continuation completion) {
        super(completion);
    }
}

package suspend;

import continuation.SuspendContinuation;
import kotlin.coroutines.Continuation;

/** Stand-in: the Kotlin runtime's suspending-lambda base under the other name some helpers extend; see {@link lambdas.SuspendLambda}. */
public abstract class SuspendingLambda extends lambdas.SuspendLambda implements SuspendContinuation {
    public SuspendingLambda(Continuation continuation) {
        super(continuation);
    }

    /** The runtime's {@code create}, for the helpers that take and give their continuation as a {@link SuspendContinuation}. */
    public SuspendContinuation create(Object value, SuspendContinuation completion) {
        return (SuspendContinuation) (Object) create(value, (Continuation) completion);
    }
}

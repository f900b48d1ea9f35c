package suspend;

import kotlin.coroutines.Continuation;

/** Stand-in: the Kotlin runtime's suspending-lambda base under the other name some helpers extend; see {@link lambdas.SuspendLambda}. */
public abstract class SuspendingLambda extends lambdas.SuspendLambda {
    public SuspendingLambda(Continuation continuation) {
        super(continuation);
    }
}

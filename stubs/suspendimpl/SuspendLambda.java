package suspendimpl;

import kotlin.coroutines.Continuation;

/** Stand-in: the Kotlin runtime's suspending-lambda base under the other name some helpers extend; see {@link lambdas.SuspendLambda}. */
public abstract class SuspendLambda extends lambdas.SuspendLambda {
    public SuspendLambda(Continuation continuation) {
        super(continuation);
    }
}

package app.coroutines;

import kotlin.coroutines.Continuation;

/** Stand-in: the Kotlin runtime's suspending-lambda base under the other name a helper extends; see {@link lambdas.SuspendLambda}. */
public abstract class SuspendBlock extends lambdas.SuspendLambda {
    public SuspendBlock(Continuation continuation) {
        super(continuation);
    }
}

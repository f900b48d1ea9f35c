package lambdas;

import kotlin.coroutines.Continuation;

/**
 * Stand-in: the Kotlin runtime's base of a suspending lambda ({@code kotlin.coroutines.jvm.internal.SuspendLambda}) under
 * the name its subclasses extend. Every subclass is a two-argument lambda (Function2), so the arity is passed here.
 */
public abstract class SuspendLambda extends kotlin.coroutines.jvm.internal.SuspendLambda {
    public SuspendLambda(Continuation continuation) {
        super(2, continuation);
    }
}

/*
 * Coroutine body that reports success by passing true to a stored one-argument callback and then
 * finishes with Unit, without ever suspending, so it does all its work inside the call that starts
 * it.
 */
package app.media.cleanup;

import kotlin.coroutines.Continuation;

public final class CallbackSignalCoroutine extends lambdas.SuspendLambda implements functions.Function2 {
    public final kotlin.jvm.functions.Function1 callback;

    public CallbackSignalCoroutine(kotlin.jvm.functions.Function1 booleanConsumer, Continuation continuation) {
        super(continuation);
        this.callback = booleanConsumer;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        results.CoroutineResults.throwOnFailure(obj);
        Boolean true_ = Boolean.TRUE;
        this.callback.invoke(true_);
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Each invoke builds a fresh copy through create and runs its body at once with Unit, so
        // the callback fires before invoke returns.
        CallbackSignalCoroutine signalCoroutine = (CallbackSignalCoroutine) create(scope, (Continuation) continuation);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        signalCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The copy keeps only the callback; the given continuation ties it to the caller that
        // starts it.
        return new CallbackSignalCoroutine(this.callback, continuation);
    }
}

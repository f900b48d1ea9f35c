/*
 * Wraps a Callback as a coroutine body. invoke uses create to build a fresh instance bound to the
 * given continuation, then runs invokeSuspend on it. invokeSuspend passes the resume value to
 * throwOnFailure, calls the callback once and returns DONE.
 */
package app.media.cleanup;

import kotlinx.coroutines.CoroutineScope;

import singletons.CoroutineSingletons;

import lambdas.SuspendLambda;

import functions.Callback;
import functions.Function2;

import kotlin.coroutines.Continuation;

import results.CoroutineResults;

/**
 * Runs the given callback when resumed.
 */
public final class ActionSuspendLambda extends SuspendLambda implements Function2 {
    public final Callback action;

    public ActionSuspendLambda(Callback callback, Continuation continuation) {
        super(continuation);
        this.action = callback;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        CoroutineResults.throwOnFailure(value);
        this.action.invoke();
        return CoroutineSingletons.DONE;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ActionSuspendLambda(this.action, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // The scope is cast but not kept, because create ignores its first argument; only the
        // continuation and the shared action reach the new instance.
        return ((ActionSuspendLambda) this.create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(CoroutineSingletons.DONE);
    }
}

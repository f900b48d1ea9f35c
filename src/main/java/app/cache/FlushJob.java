/*
 * Suspend block whose only work is to check the resumed result and call the callback's onDone.
 * invoke creates a fresh instance holding the same callback and runs it at once; unlike
 * BroadcastJob, it sends no Intent.
 */
package app.cache;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;

import functions.Callback;
import functions.Function2;

import results.CoroutineResults;

import suspend.SuspendLambda;

public final class FlushJob extends SuspendLambda implements Function2 {
    public final Callback listener;

    public FlushJob(Callback cb, Continuation continuation) {
        super(continuation);
        this.listener = cb;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        // throwOnFailure rethrows when the coroutine was resumed with a failure, so onDone is
        // skipped in that case.
        CoroutineResults.throwOnFailure((Object) object);
        this.listener.onDone();
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((FlushJob) this.create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        FlushJob job = new FlushJob(this.listener, continuation);
        return job;
    }
}

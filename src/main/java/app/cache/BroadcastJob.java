/*
 * Sends a broadcast Intent through the application context and then calls the stored callback's
 * onDone, as a suspend block. invoke builds a fresh instance through create and runs invokeSuspend
 * directly. CacheCleanup runs this block on the main dispatcher once it has deleted files.
 */
package app.cache;

import android.content.Intent;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;

import functions.Callback;
import functions.Function2;

import results.CoroutineResults;

import suspend.SuspendLambda;

import strings.StringDecoder;

public final class BroadcastJob extends SuspendLambda implements Function2 {
    public final Callback listener;

    public BroadcastJob(Callback cb, Continuation continuation) {
        super(continuation);
        this.listener = cb;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        CoroutineResults.throwOnFailure((Object) object);
        // The broadcast is sent before onDone, so the listener is notified only after
        // sendBroadcast has returned.
        StringDecoder.getAppContext().sendBroadcast(
                new Intent(StringDecoder.decode(new byte[]{}, new byte[]{})));
        this.listener.onDone();
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // The first argument is cast to CoroutineScope but is not kept; the copy carries only the
        // listener and the new continuation.
        return ((BroadcastJob) this.create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object any, Continuation continuation) {
        BroadcastJob job = new BroadcastJob(this.listener, continuation);
        return job;
    }
}

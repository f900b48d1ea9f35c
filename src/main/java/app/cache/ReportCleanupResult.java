/*
 * Final step of a cleanup, run by DeleteStaleFiles on the main dispatcher. It sends a broadcast
 * Intent built from a decoded action string, then hands the byte total and item count to the
 * callback. The counters are shared Ref objects, so their values are read when this runs, not when
 * it is built.
 */
package app.cache;

import android.content.Intent;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

import functions.Function2;

import lambdas.SuspendLambda;

import results.CoroutineResults;

import kotlin.jvm.internal.Ref;

import strings.StringDecoder;

public final class ReportCleanupResult extends SuspendLambda implements Function2 {
    public final Function2 callback;
    public final Ref.LongRef byteCounter;
    public final Ref.IntRef fileCounter;

    public ReportCleanupResult(Function2 callback, Ref.LongRef byteCounter, Ref.IntRef fileCounter,
            Continuation continuation) {
        super(continuation);
        this.callback = callback;
        this.byteCounter = byteCounter;
        this.fileCounter = fileCounter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineResults.throwOnFailure(obj);
        StringDecoder.getContext()
                .sendBroadcast(new Intent(StringDecoder.decode(new byte[]{}, new byte[]{})));
        // The broadcast goes out before the callback fires; both values are boxed because the
        // callback takes Objects.
        this.callback.invoke(new Long(this.byteCounter.element), new Integer(this.fileCounter.element));
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The result of invokeSuspend is dropped; there is no suspension point, so Unit is always
        // correct here.
        ReportCleanupResult task = (ReportCleanupResult) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        task.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The copy keeps the same Ref objects, so every instance reports the counts filled in by
        // its creator.
        Ref.LongRef byteCounter = this.byteCounter;
        Ref.IntRef fileCounter = this.fileCounter;
        return new ReportCleanupResult(this.callback, byteCounter, fileCounter, continuation);
    }
}

/*
 * Passes the scanner's totalBytes and a shared file count to a two-argument callback, then
 * finishes with Unit without suspending. create and invoke follow the same pattern as the other
 * tasks here: build a copy bound to a continuation, then run it once.
 */
package app.cache;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

import functions.Function2;

import lambdas.SuspendLambda;

import results.CoroutineResults;

import kotlin.jvm.internal.Ref;

public final class ReportTotalSize extends SuspendLambda implements Function2 {
    public final kotlin.jvm.functions.Function2 callback;
    public final FileScanner cache;
    public final Ref.IntRef fileCounter;

    public ReportTotalSize(kotlin.jvm.functions.Function2 callback, FileScanner cache, Ref.IntRef fileCounter,
            Continuation continuation) {
        super(continuation);
        this.callback = callback;
        this.cache = cache;
        this.fileCounter = fileCounter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineResults.throwOnFailure(obj);
        // totalBytes is read at run time, so the callback sees whatever total the scanner holds
        // when this task executes.
        this.callback.invoke(new Long(this.cache.totalBytes), new Integer(this.fileCounter.element));
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ReportTotalSize task = (ReportTotalSize) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        task.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        FileScanner scanner = cache;
        // The same IntRef is shared with the new task, so updates made by the creator remain
        // visible.
        Ref.IntRef counter = fileCounter;
        return new ReportTotalSize(callback, scanner, counter, continuation);
    }
}

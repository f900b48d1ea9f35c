/*
 * A coroutine body that waits 100 ms and then, when the activity is resumed and a time check
 * passes, runs ActionListHolder.process on each item in the shared pending queue. It is a
 * hand-built state machine: label records where to resume, invokeSuspend returns
 * COROUTINE_SUSPENDED while the delay is pending and is called again with its result, and invoke
 * builds a fresh instance through create before starting it.
 */
package app.cleaner.action;

import results.CoroutineResults;

import coroutines.CoroutineBuilders;
import kotlinx.coroutines.CoroutineScope;

import actions.ActionListHolder;

import app.queue.PendingQueue;

import modules.AppModules;

import clean.xxx.cleaner.main.activity.FilesActivity;

import runtime.UnitValue;

import calriDex.StorageUtils;

import java.util.Iterator;

import strings.StringDecoder;

import lambdas.SuspendLambda;

import intrinsics.CoroutineSuspendMarker;

import functions.Function2;

import kotlin.coroutines.Continuation;

public final class ScanCheckCoroutine extends SuspendLambda implements Function2
{
    /**
     * Holds 0 before the first run and 1 once the delay has started; any other value is rejected.
     */
    public int label;
    public final FilesActivity activity;

    public ScanCheckCoroutine(final FilesActivity activity, final Continuation continuation) {
        super(continuation);
        this.activity = activity;
    }

    @Override
    public final Continuation create(final Object o, final Continuation continuation) {
        return new ScanCheckCoroutine(this.activity, continuation);
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        final Object uninterceptedOrReturn = CoroutineSuspendMarker.COROUTINE_SUSPENDED;
        switch (this.label) {
            default: {
                throw new IllegalStateException(StringDecoder.decode(new byte[0], new byte[0]));
            }
            case 1: {
                // Rethrows a failure handed back from delay, such as cancellation, instead of
                // continuing.
                CoroutineResults.throwOnFailure(o);
                break;
            }
            case 0: {
                CoroutineResults.throwOnFailure(o);
                // Set before calling delay so that the resumed call lands in case 1 instead of
                // starting the delay again.
                this.label = 1;
                if (CoroutineBuilders.delay(100L, this) == uninterceptedOrReturn) {
                    return uninterceptedOrReturn;
                }
                break;
            }
        }
        if (!this.activity.resumed) {
            return UnitValue.INSTANCE;
        }
        final String storeBase = StorageUtils.storeBase;
        if (System.currentTimeMillis() - 0L < 45000L) {
            return UnitValue.INSTANCE;
        }
        final PendingQueue pendingQueue = (PendingQueue) AppModules.pendingQueue.getValue();
        // Iterating inside the lock keeps other code that synchronizes on items from changing the
        // list mid-loop.
        synchronized (pendingQueue.items) {
            final Iterator iterator = pendingQueue.items.iterator();
            while (iterator.hasNext()) {
                ActionListHolder.process(iterator.next());
            }
            return UnitValue.INSTANCE;
        }
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        // create builds a new instance with label 0, so each invoke runs the whole body once.
        return ((ScanCheckCoroutine)this.create((CoroutineScope)o, (Continuation)o2)).invokeSuspend(UnitValue.INSTANCE);
    }
}

/*
 * Coroutine body that runs each entry of the app's pending queue in one pass and returns
 * UnitValue.UNIT. It never suspends, so it keeps no state label and finishes within the single
 * invokeSuspend call. create copies the three captured fields into a fresh instance bound to the
 * new continuation.
 */
package app.compression;

import async.ScanContinuation;
import async.ScanHandle;
import async.TaskScope;

import java.util.Iterator;

import actions.ActionListHolder;
import app.queue.PendingQueue;
import continuation.SuspendContinuation;
import functions.BinaryFunction;
import modules.AppModules;
import results.CoroutineResults;
import runtime.ScanState;
import suspend.SuspendingLambda;
import runtime.UnitValue;

public final class PendingTaskLambda extends SuspendingLambda implements BinaryFunction {
    public final ScanState owner;
    public final ScanContinuation continuation;
    public final ScanHandle receiver;

    public PendingTaskLambda(ScanState scanState, ScanContinuation scanContinuation, ScanHandle scanHandle, SuspendContinuation continuation) {
        super(continuation);
        this.owner = scanState;
        this.continuation = scanContinuation;
        this.receiver = scanHandle;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineResults.throwOnFailure(obj);
        PendingQueue pendingTaskQueue = AppModules.getPendingQueue();
        // Holding the items lock for the whole loop keeps other code that synchronizes on the same
        // list from changing it during iteration.
        synchronized (pendingTaskQueue.items) {
            Iterator it = pendingTaskQueue.items.iterator();
            // Entries run in iteration order, and this loop removes none of them.
            while (it.hasNext()) {
                // If an entry throws, the exception leaves the loop and the remaining entries are
                // skipped; leaving the synchronized block still releases the lock.
                ActionListHolder.execute(it.next());
            }
        }
        return UnitValue.UNIT;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((PendingTaskLambda) create((TaskScope) obj, (SuspendContinuation) obj2)).invokeSuspend(UnitValue.UNIT);
    }

    @Override
    public final SuspendContinuation create(Object obj, SuspendContinuation continuation) {
        ScanContinuation scanContinuation = this.continuation;
        ScanHandle scanHandle = this.receiver;
        return new PendingTaskLambda(this.owner, scanContinuation, scanHandle, continuation);
    }
}

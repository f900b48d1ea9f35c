/*
 * Suspend lambda that walks every entry of the app-wide pending queue while holding that list's
 * lock and passes each entry to QueueEntries.consume. It finishes without suspending and returns
 * Unit. create copies the captured flag, job and deferred into each new instance it builds for a
 * continuation.
 */
package cleaner.file.tasks;

import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.Job;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import lambdas.SuspendLambda;
import functions.Function2;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.CoroutineScope;

import app.entries.QueueEntries;
import modules.AppModules;
import app.queue.PendingQueue;
import results.CoroutineResults;

import java.util.Iterator;

public final class DrainPendingTasksCoroutine extends SuspendLambda implements Function2 {

    public final Ref.BooleanRef state;
    public final Job tasks;
    public final CompletableDeferred scope;

    public DrainPendingTasksCoroutine(Ref.BooleanRef state, Job tasks, CompletableDeferred scope, Continuation completion) {
        super(completion);
        this.state = state;
        this.tasks = tasks;
        this.scope = scope;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineResults.throwOnFailure($result);

        PendingQueue queue = AppModules.pendingQueue();
        // Holding the monitor of queue.items stops other code that locks the same list from
        // changing it during the walk, which would otherwise risk a
        // ConcurrentModificationException from the iterator.
        synchronized (queue.items) {
            Iterator items = queue.items.iterator();
            while (items.hasNext()) {
                // Entries are consumed in iteration order and are not removed from the list here.
                QueueEntries.consume(items.next());
            }
        }

        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Builds a fresh instance bound to the given continuation and runs its body once with
        // Unit. invoke returns Unit whatever the body returns.
        DrainPendingTasksCoroutine $this$_create = (DrainPendingTasksCoroutine) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        $this$_create.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new DrainPendingTasksCoroutine(this.state, this.tasks, this.scope, completion);
    }
}

package cleaner.file.tasks;

import TTKo7eZOjG.B455H2Ce_2;
import TTKo7eZOjG.Goe36o4lzz_2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.CoroutineScope;

import app.entries.QueueEntries;
import app.modules.AppModules;
import app.queue.PendingQueue;
import results.CoroutineResults;

import java.util.Iterator;

public final class DrainPendingTasksCoroutine extends SuspendLambda implements Function2 {

    public final Ref.BooleanRef state;
    public final Goe36o4lzz_2 tasks;
    public final B455H2Ce_2 scope;

    public DrainPendingTasksCoroutine(Ref.BooleanRef state, Goe36o4lzz_2 tasks, B455H2Ce_2 scope, Continuation completion) {
        super(completion);
        this.state = state;
        this.tasks = tasks;
        this.scope = scope;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineResults.throwOnFailure($result);

        PendingQueue queue = AppModules.pendingQueue();
        synchronized (queue.items) {
            Iterator items = queue.items.iterator();
            if (items.hasNext()) {
                QueueEntries.consume(items.next());
                // Any entry left in the queue ends in a NullPointerException.
                throw null;
            }
        }

        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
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

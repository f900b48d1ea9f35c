/*
 * Applies a finished traffic sort to the screen. The scaling maximum and the sorted rows, both
 * computed off the main thread, are captured at construction. When launched, invoke creates a copy
 * bound to the caller's continuation, and that copy writes both into the activity's adapter.
 * Nothing here suspends, so the update runs to the end in one step.
 */
package app.cleaner.actions;

import clean.xxx.cleaner.recent.network.NetworkTrafficActivity;

import functions.Function2;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import lambdas.SuspendLambda;
import results.CoroutineResults;

import java.util.List;

/**
 * The main-thread end of {@link TrafficPeakSuspend}: the rows sorted for the network type go into the list, and the
 * largest value of the sorted field scales their bars.
 */
public final class TrafficListUpdate extends SuspendLambda implements Function2 {
    public final List items;
    public final NetworkTrafficActivity activity;
    public final long maxBytes;

    public TrafficListUpdate(List items, NetworkTrafficActivity activity, long maxBytes, Continuation continuation) {
        super(continuation);
        this.items = items;
        this.activity = activity;
        this.maxBytes = maxBytes;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((TrafficListUpdate) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object scope, Continuation continuation) {
        // The copy keeps the same rows, activity and maximum, so relaunching shows identical data.
        return new TrafficListUpdate(items, activity, maxBytes, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineResults.throwOnFailure(result);
        TrafficListAdapter adapter = activity.getAdapter();
        // The maximum is set before the rows go in, so bars redrawn by updateItems are scaled
        // against the new value instead of the previous sort's.
        adapter.maxBytes = maxBytes;
        adapter.updateItems(items);
        return Unit.INSTANCE;
    }
}

/*
 * Runs as a coroutine body that orders the activity's traffic items for the selected view-model
 * mode, finds the largest value of the ordering field, and hands both to TrafficListUpdate on the
 * main dispatcher. Mode 1 keeps items with a positive count and orders by count, mode 2 keeps
 * every item and orders by last use, and any other mode keeps items with a positive size and
 * orders by size, each descending. label marks the resume point: 0 does the work and calls
 * withContext, 1 only checks the result. create copies activity and list into a new instance for
 * each run.
 */
package app.cleaner.actions;

import coroutines.CoroutineBuilders;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;

import app.model.TimedItemSummary;

import clean.xxx.cleaner.recent.network.NetworkTrafficActivity;

import results.CoroutineResults;

import kotlinx.coroutines.CoroutineDispatcher;

import UiHelper.Checks;

import strings.StringDecoder;

import intrinsics.CoroutineSuspendMarker;

import lambdas.SuspendLambda;

import functions.Function2;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class TrafficPeakSuspend extends SuspendLambda implements Function2 {
    
    /**
     * 0 on first entry, 1 after withContext suspends; any other value is rejected with
     * IllegalStateException.
     */
    public int label;
    
    public final NetworkTrafficActivity activity;
    /**
     * Only read; each branch builds a new sorted copy, so the passed list keeps its order.
     */
    public final List list;
    
    public TrafficPeakSuspend(NetworkTrafficActivity activity, List list, Continuation continuation) {
        super(continuation);
        this.activity = activity;
        this.list = list;
    }
    
    @Override 
    public final Object invoke(Object scope, Object continuation) {
        return ((TrafficPeakSuspend) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override 
    public final Continuation create(Object scope, Continuation continuation) {
        return new TrafficPeakSuspend(activity, list, continuation);
    }

    @Override 
    public final Object invokeSuspend(Object result) {
        switch (this.label) {
            case 0:
                CoroutineResults.throwOnFailure(result);
                int mode = NetworkTrafficActivity.defaultTabIndex;
                // networkType picks the branch: 1 for count, 2 for last use, any other value for
                // size.
                int sortMode = activity.getViewModel().networkType;
                List<TimedItemSummary> activeItems;
                // Largest value of the sorted field, 0 when no item is left
                long query = 0L;
                if (sortMode == 1) {
                    List<TimedItemSummary> items = list;
                    Checks.checkParameter(items, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    ArrayList filtered = new ArrayList();
                    for (Object element : items) {
                        // Items with a count of zero or less are dropped, so a list of all-zero
                        // counts yields an empty list and query stays 0.
                        if (((TimedItemSummary) element).count > 0) {
                            filtered.add(element);
                        }
                    }
                    // SortComparator(1) orders by count descending, so counts 3, 9 and 5 become 9,
                    // 5, 3.
                    List sortedItems = CollectionsKt.toMutableList(CollectionsKt.sortedWith(filtered, new SortComparator(1)));
                    Iterator iter = sortedItems.iterator();
                    Long max = null;
                    if (iter.hasNext()) {
                        // Linear scan for the largest count starting from the first element; as
                        // the list is already sorted descending, this equals the first element's
                        // count, 9 in the example above.
                        Long acc = new Long(((TimedItemSummary) iter.next()).count);
                        while (iter.hasNext()) {
                            long v = ((TimedItemSummary) iter.next()).count;
                            Long current = new Long(v);
                            if (acc.compareTo(current) < 0) {
                                acc = current;
                            }
                        }
                        max = acc;
                    }
                    activeItems = sortedItems;
                    // max stays null only when no item survived the filter, leaving query at 0.
                    if (max != null) {
                        query = max.longValue();
                    }
                } else if (sortMode == 2) {
                    List<TimedItemSummary> items = list;
                    Checks.checkParameter(items, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    // No filter in this branch, so items with lastUsed 0 stay, and only an empty
                    // input leaves query at 0.
                    List sortedItems = CollectionsKt.toMutableList(CollectionsKt.sortedWith(items, new SortComparator(0)));
                    Iterator iter = sortedItems.iterator();
                    Long max = null;
                    if (iter.hasNext()) {
                        Long acc = new Long(((TimedItemSummary) iter.next()).lastUsed);
                        while (iter.hasNext()) {
                            long v = ((TimedItemSummary) iter.next()).lastUsed;
                            Long current = new Long(v);
                            if (acc.compareTo(current) < 0) {
                                acc = current;
                            }
                        }
                        max = acc;
                    }
                    activeItems = sortedItems;
                    if (max != null) {
                        query = max.longValue();
                    }
                } else {
                    List<TimedItemSummary> items = list;
                    Checks.checkParameter(items, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    ArrayList filtered = new ArrayList();
                    for (Object element : items) {
                        // Same shape as the count branch but filters and orders on size;
                        // SortComparator(2) sorts by size descending.
                        if (((TimedItemSummary) element).size > 0) {
                            filtered.add(element);
                        }
                    }
                    List sortedItems = CollectionsKt.toMutableList(CollectionsKt.sortedWith(filtered, new SortComparator(2)));
                    Iterator iter = sortedItems.iterator();
                    Long max = null;
                    if (iter.hasNext()) {
                        Long acc = new Long(((TimedItemSummary) iter.next()).size);
                        while (iter.hasNext()) {
                            long v = ((TimedItemSummary) iter.next()).size;
                            Long current = new Long(v);
                            if (acc.compareTo(current) < 0) {
                                acc = current;
                            }
                        }
                        max = acc;
                    }
                    activeItems = sortedItems;
                    if (max != null) {
                        query = max.longValue();
                    }
                }
                CoroutineDispatcher defaultScheduler = Dispatchers.getDefault();
                CoroutineDispatcher context = Dispatchers.getMain();
                // TrafficListUpdate receives the sorted list, the activity and the peak value;
                // withContext runs it on the main dispatcher and this coroutine waits for it
                // before returning Unit.
                TrafficListUpdate block = new TrafficListUpdate(activeItems, activity, query, null);
                // Set before withContext so a suspended call resumes in case 1 rather than sorting
                // again.
                this.label = 1;
                if (CoroutineBuilders.withContext(context, block, this) == CoroutineSuspendMarker.COROUTINE_SUSPENDED) {
                    return CoroutineSuspendMarker.COROUTINE_SUSPENDED;
                }
                break;
            case 1:
                // Rethrows a failure raised while the update ran on the main dispatcher.
                CoroutineResults.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return Unit.INSTANCE;
    }
}

/*
 * Counts, per package, how often apps were opened in the time range given by the view model's
 * rangeIndex, and posts the result to appList. One pass over the usage events skips types 23 and
 * 11, records launch events, and groups consecutive events of the same package into runs. A second
 * pass counts each package's runs of more than one event. A third builds one ItemSummary per
 * trackable, non-excluded package from its launch and run counts. The body has no suspension
 * point.
 */
package app.recentapps;

import android.app.usage.UsageEvents;
import android.app.usage.UsageStatsManager;

import app.model.ItemSummary;
import strings.StringDecoder;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class UsageEventsLoader extends lambdas.SuspendLambda implements functions.Function2 {
    public final RecentAppsViewModel viewModel;

    public UsageEventsLoader(RecentAppsViewModel recentAppsViewModel, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.viewModel = recentAppsViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        results.CoroutineResults.throwOnFailure(obj);
        RecentAppsViewModel recentAppsViewModel = this.viewModel;
        // Start and end time of the selected range
        kotlin.Pair range = results.CoroutineResults.timeRange(recentAppsViewModel.rangeIndex);
        // Launch events per package
        LinkedHashMap launches = new LinkedHashMap();
        // Runs of consecutive events of the same package
        LinkedList runs = new LinkedList();
        // The pair's second value is passed as the begin time and its first as the end time. A
        // null result simply skips the loop.
        UsageEvents usageEvents = ((UsageStatsManager) recentAppsViewModel.usageStatsManager.getValue()).queryEvents(((Number) range.getSecond()).longValue(), ((Number) range.getFirst()).longValue());
        UsageEvents.Event previous = null;
        while (usageEvents != null && usageEvents.hasNextEvent()) {
            // A new Event is made each time because events are kept in runs and launches, and
            // reusing one object would make every stored entry the same event.
            UsageEvents.Event event = new UsageEvents.Event();
            if (usageEvents.getNextEvent(event) && event.getEventType() != 23 && event.getEventType() != 11) {
                // Example: events A, A, B, A form the runs [A, A], [B], [A].
                if (runs.isEmpty() || !Intrinsics.areEqual(((UsageEvents.Event) ((LinkedList) runs.getLast()).getLast()).getPackageName(), event.getPackageName())) {
                    LinkedList run = new LinkedList();
                    run.addLast(event);
                    runs.addLast(run);
                } else {
                    ((LinkedList) runs.getLast()).addLast(event);
                }
                // A launch is a type 1 event of a new package after a type 2 event or at the start
                if (previous == null || !Intrinsics.areEqual(event.getPackageName(), previous.getPackageName())) {
                    // Example: A(1), A(2), B(1) records a launch for A, because it is first, and
                    // one for B, because the previous event was type 2. Skipped events never
                    // become previous.
                    if ((previous == null || previous.getEventType() == 2) && 1 == event.getEventType()) {
                        String packageName = event.getPackageName();
                        Intrinsics.checkNotNullExpressionValue(packageName, StringDecoder.decode(new byte[0], new byte[0]));
                        Object launchList = launches.get(packageName);
                        if (launchList == null) {
                            launchList = new ArrayList();
                            launches.put(packageName, launchList);
                        }
                        ((List) launchList).add(event);
                    }
                }
                previous = event;
            }
        }
        // Number of runs with more than one event per package
        LinkedHashMap runCounts = new LinkedHashMap();
        Iterator runIterator = runs.iterator();
        Intrinsics.checkNotNullExpressionValue(runIterator, StringDecoder.decode(new byte[0], new byte[0]));
        while (runIterator.hasNext()) {
            Object next = runIterator.next();
            Intrinsics.checkNotNullExpressionValue(next, StringDecoder.decode(new byte[0], new byte[0]));
            LinkedList run = (LinkedList) next;
            String packageName = ((UsageEvents.Event) run.getFirst()).getPackageName();
            // Single-event runs are not counted, so with the example runs [A, A], [B], [A], A gets
            // 1 and B gets nothing.
            if (!run.isEmpty() && run.size() > 1) {
                Integer count = (Integer) runCounts.get(packageName);
                int intValue = (count != null ? count.intValue() : 0) + 1;
                Intrinsics.checkNotNull(packageName);
                runCounts.put(packageName, Integer.valueOf(intValue));
            }
        }
        ArrayList summaries = new ArrayList();
        // Only packages with at least one recorded launch are visited, so a package that has runs
        // but no launch gets no row.
        Iterator entryIterator = launches.entrySet().iterator();
        while (entryIterator.hasNext()) {
            Map.Entry entry = (Map.Entry) entryIterator.next();
            String packageName = (String) entry.getKey();
            List launchEvents = (List) entry.getValue();
            if (results.CoroutineResults.isTrackable(packageName) && !((List) recentAppsViewModel.excludedPackages.getValue()).contains(packageName)) {
                int size = launchEvents.size();
                Integer runCount = (Integer) runCounts.get(packageName);
                int runValue = runCount != null ? runCount.intValue() : 0;
                // Example: 2 launches and 3 runs give total 3 and extra 1, while 3 launches and 1
                // run give total 3 and extra 0.
                int total = Math.max(runValue, size);
                int extra = total - size;
                if (total > 0) {
                    summaries.add(new ItemSummary(results.CoroutineResults.getAppName(packageName), packageName, results.CoroutineResults.getAppIcon(packageName), size, extra, total));
                }
            }
        }
        // postValue hands the list to the main thread, so it can be called from this background
        // worker.
        recentAppsViewModel.appList.postValue(summaries);
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The body never suspends, so running it directly completes the work, and Unit is
        // returned.
        UsageEventsLoader loader = (UsageEventsLoader) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        loader.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new UsageEventsLoader(this.viewModel, continuation);
    }
}

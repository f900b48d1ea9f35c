/*
 * Computes per-app foreground time for the time range of the view model's current page and posts a
 * list of BasicItemSummary objects to the view model's selection LiveData. Ranges over three days
 * are summed from aggregated UsageStats buckets, and shorter ranges are rebuilt from the raw event
 * stream by pairing opening and closing events. Both paths get the UsageStatsManager from the view
 * model's preferences Lazy, drop packages that fail isTrackable or isWhitelisted, and build each
 * summary from the app's name and icon. invoke builds a fresh instance through create and runs the
 * body at once with Unit as the resume value.
 */
package app.recentapps;

import android.app.usage.UsageEvents;
import android.app.usage.UsageStats;
import android.app.usage.UsageStatsManager;

import androidx.lifecycle.MutableLiveData;

import kotlinx.coroutines.CoroutineScope;
import functions.Function2;
import lambdas.SuspendLambda;
import kotlin.Lazy;
import kotlin.Pair;
import kotlin.Unit;
import app.model.BasicItemSummary;
import kotlin.coroutines.Continuation;
import results.CoroutineResults;
import app.util.Strings;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.Map;
import java.util.Set;

/**
 * The captured view model is the only state; create copies it into each new instance, so instances
 * share the view model but never share local totals.
 */
public final class UsageStatsCollector extends SuspendLambda implements Function2 {
   public final ScreenTimeViewModel request;

   public UsageStatsCollector(ScreenTimeViewModel request, Continuation continuation) {
      super(continuation);
      this.request = request;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineResults.throwOnFailure(result);
      ScreenTimeViewModel request = this.request;
      // The pair is read as (end, start), so span is end minus start in milliseconds; for example,
      // a range from 0 to 86400000 gives a span of one day, which takes the event path.
      Pair range = CoroutineResults.timeRange(request.page);
      Number end = (Number) range.getFirst();
      long endMillis = end.longValue();
      Number start = (Number) range.getSecond();
      long span = endMillis - start.longValue();
      MutableLiveData selection = request.selection;
      Lazy preferences = request.preferences;
      // Ranges longer than three days use the aggregated usage stats
      if (span > 259200000L) {
         LinkedHashMap totals = new LinkedHashMap<>();
         // Interval type 0 asks for daily buckets, so one package can appear in several UsageStats
         // entries, and their foreground times are added under one key.
         Iterable stats = ((UsageStatsManager) preferences.getValue())
               .queryUsageStats(0, start.longValue(), end.longValue());
         UiHelper.Checks.checkNotNull(stats);
         for (UsageStats usage : (Iterable<UsageStats>) stats) {
            // Buckets with no foreground time, or last used at or before the range start, are
            // skipped even when they partly overlap the range.
            if (usage.getTotalTimeInForeground() > 0L && usage.getLastTimeUsed() > start.longValue()) {
               Long previous = (Long) totals.get(usage.getPackageName());
               long previousTime = previous != null ? previous.longValue() : 0L;
               // For example, two daily buckets of 60000 and 30000 ms for the same package give a
               // total of 90000 ms.
               long total = usage.getTotalTimeInForeground() + previousTime;
               String packageName = usage.getPackageName();
               UiHelper.Checks.checkParameterIsNotNull(packageName,
                     Strings.StringDecoder.decode(new byte[]{}, new byte[]{}));
               totals.put(packageName, new Long(total));
            }
         }
         ArrayList summaries = new ArrayList<>();
         for (Map.Entry entry : (Set<Map.Entry>) totals.entrySet()) {
            String key = (String) entry.getKey();
            long time = ((Number) entry.getValue()).longValue();
            // Here packages are filtered after summing, while the event path filters each group
            // before summing; LinkedHashMap keeps packages in first-seen order in the output.
            if (CoroutineResults.isTrackable(key) && !ScreenTimeViewModel.isWhitelisted(request, key)) {
               summaries.add(new BasicItemSummary(CoroutineResults.getAppName(key), key,
                     CoroutineResults.getAppIcon(key), time));
            }
         }
         // postValue hands the list to the LiveData from any thread, so this body can run off the
         // main thread.
         selection.postValue(summaries);
      } else {
         UsageEvents events = ((UsageStatsManager) preferences.getValue())
               .queryEvents(start.longValue(), end.longValue());
         // Consecutive events of the same package are grouped together
         LinkedList groups = new LinkedList<>();
         // A null result from queryEvents leaves groups empty, so an empty list is posted.
         while (events != null && events.hasNextEvent()) {
            // A new Event is needed on each pass because every event read is kept in a group;
            // reusing one object would make all stored entries refer to the last event read.
            UsageEvents.Event event = new UsageEvents.Event();
            // Events of type 23 and 11 are dropped before grouping, so they neither start a group
            // nor split a run of the same package.
            if (events.getNextEvent(event) && event.getEventType() != 23 && event.getEventType() != 11) {
               if (!groups.isEmpty()
                     && UiHelper.Checks.areEqual(((UsageEvents.Event) ((LinkedList) groups.getLast())
                     .getLast()).getPackageName(), event.getPackageName())) {
                  ((LinkedList) groups.getLast()).addLast(event);
                  continue;
               }
               LinkedList group = new LinkedList<>();
               group.addLast(event);
               groups.addLast(group);
            }
         }
         LinkedHashMap totals = new LinkedHashMap<>();
         for (LinkedList group : (LinkedList<LinkedList>) groups) {
            String packageName = ((UsageEvents.Event) group.getFirst()).getPackageName();
            UiHelper.Checks.checkNotNull(packageName);
            if (CoroutineResults.isTrackable(packageName)
                  && !ScreenTimeViewModel.isWhitelisted(request, packageName)) {
               Iterator iterator = group.iterator();
               long foregroundTime = 0L;
               UsageEvents.Event opening = null;
               // Sum the time from each type-1 event to the following type-2 event
               while (iterator.hasNext()) {
                  UsageEvents.Event current = (UsageEvents.Event) iterator.next();
                  // A second type-1 event while one is still open is ignored, so the earliest
                  // opening in a run is kept; a type-2 event with nothing open is ignored too, and
                  // an opening left unmatched at the group's end adds nothing.
                  if (1 == current.getEventType() && opening == null) {
                     opening = current;
                     continue;
                  }
                  if (2 == current.getEventType() && opening != null) {
                     // A non-positive duration adds nothing but still closes the opening.
                     long duration = current.getTimeStamp() - opening.getTimeStamp();
                     if (duration > 0L) {
                        foregroundTime += duration;
                     }
                     opening = null;
                  }
               }
               // A package lands in several groups when other apps' events come between its own;
               // for example, A opened at 1000 and closed at 4000, then B, then A from 10000 to
               // 12000 gives groups [A], [B], [A] and a total of 3000 + 2000 = 5000 ms for A.
               if (foregroundTime > 0L) {
                  if (totals.containsKey(packageName)) {
                     Long previous = (Long) totals.get(packageName);
                     long previousTime = previous != null ? previous.longValue() : 0L;
                     totals.put(packageName, new Long(previousTime + foregroundTime));
                     continue;
                  }
                  totals.put(packageName, new Long(foregroundTime));
               }
            }
         }
         ArrayList summaries = new ArrayList<>();
         for (Map.Entry entry : (Set<Map.Entry>) totals.entrySet()) {
            String key = (String) entry.getKey();
            long time = ((Number) entry.getValue()).longValue();
            summaries.add(new BasicItemSummary(CoroutineResults.getAppName(key), key,
                  CoroutineResults.getAppIcon(key), time));
         }
         selection.postValue(summaries);
      }
      return Unit.INSTANCE;
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      // The new collector is bound to the same view model, and its body runs to the end at once,
      // so the returned value is always Unit.
      UsageStatsCollector collector = (UsageStatsCollector) create((CoroutineScope) scope, (Continuation) continuation);
      Unit unit = Unit.INSTANCE;
      collector.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Continuation create(Object value, Continuation continuation) {
      return new UsageStatsCollector(request, continuation);
   }
}

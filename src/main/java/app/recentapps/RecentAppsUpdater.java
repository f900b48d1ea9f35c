/*
 * Coroutine body that refreshes the list on a ScreenTimeFragment from a list of item summaries. An
 * empty list hides the list view, shows the group view and ends at once. Otherwise it clears the
 * adapter, suspends for 150 ms, then shows the list with a scale-fade transition. Next it sets the
 * adapter's maxBytes to the largest item size and fills it with the items sorted by
 * SortComparator(8). label records whether a run is before or after the delay, so each call to
 * invokeSuspend picks up at the right step.
 */
package app.recentapps;

import coroutines.CoroutineBuilders;

import android.view.View;

import androidx.transition.TransitionManager;

import app.cleaner.actions.SortComparator;
import app.cleaner.actions.TrafficListAdapter;
import app.model.BasicItemSummary;
import strings.StringDecoder;
import app.transition.ScaleFadeTransition;
import app.ui.binding.CircularProgressBinding;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class RecentAppsUpdater extends lambdas.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final List apps;
    public final ScreenTimeFragment binder;
    /**
     * Step counter: 0 before the delay, 1 after resuming from it, and any other value throws.
     */
    public int label;

    public RecentAppsUpdater(List list, ScreenTimeFragment screenTimeFragment, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.apps = list;
        this.binder = screenTimeFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Builds a fresh instance bound to the given continuation and starts it at step 0. If it
        // suspends, the suspend marker is returned to the caller.
        return ((RecentAppsUpdater) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new RecentAppsUpdater(this.apps, this.binder, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object coroutineSuspendMarker = intrinsics.CoroutineSuspendMarker.COROUTINE_SUSPENDED;
        int i = this.label;
        List<BasicItemSummary> list = this.apps;
        ScreenTimeFragment screenTimeFragment = this.binder;
        if (i == 0) {
            results.CoroutineResults.throwOnFailure(obj);
            // Empty input skips the delay and leaves the adapter's rows as they were.
            if (list.isEmpty()) {
                CircularProgressBinding screenTimeBinding = (CircularProgressBinding) screenTimeFragment.getBinding();
                UiHelper.Checks.checkNotNullExpressionValue(screenTimeBinding.list, StringDecoder.decode(new byte[0], new byte[0]));
                screenTimeBinding.list.setVisibility(View.GONE);
                CircularProgressBinding screenTimeBinding2 = (CircularProgressBinding) screenTimeFragment.getBinding();
                UiHelper.Checks.checkNotNullExpressionValue(screenTimeBinding2.group, StringDecoder.decode(new byte[0], new byte[0]));
                screenTimeBinding2.group.setVisibility(View.VISIBLE);
                return kotlin.Unit.INSTANCE;
            }
            TrafficListAdapter trafficListAdapter = screenTimeFragment.adapter;
            // adapter is set by the fragment; reading it before that throws here.
            if (trafficListAdapter == null) {
                UiHelper.Checks.throwUninitializedPropertyAccessException(StringDecoder.decode(new byte[0], new byte[0]));
                throw null;
            }
            // The rows are emptied first, so the list stays empty during the pause.
            trafficListAdapter.updateItems(new ArrayList());
            this.label = 1;
            // When delay suspends, the marker is returned, and the coroutine re-enters with label
            // 1 and skips to showing the list.
            if (CoroutineBuilders.delay(150L, this) == coroutineSuspendMarker) {
                return coroutineSuspendMarker;
            }
        } else if (i == 1) {
            results.CoroutineResults.throwOnFailure(obj);
        } else {
            throw new IllegalStateException(StringDecoder.decode(new byte[0], new byte[0]));
        }
        // Both paths meet here: the one where delay returned at once and the one resumed after it.
        CircularProgressBinding screenTimeBinding3 = (CircularProgressBinding) screenTimeFragment.getBinding();
        UiHelper.Checks.checkNotNullExpressionValue(screenTimeBinding3.list, StringDecoder.decode(new byte[0], new byte[0]));
        screenTimeBinding3.list.setVisibility(View.VISIBLE);
        CircularProgressBinding screenTimeBinding4 = (CircularProgressBinding) screenTimeFragment.getBinding();
        // The transition starts before the adapter changes below, so those changes are animated.
        TransitionManager.beginDelayedTransition(screenTimeBinding4.list, new ScaleFadeTransition());
        TrafficListAdapter trafficListAdapter2 = screenTimeFragment.adapter;
        if (trafficListAdapter2 == null) {
            UiHelper.Checks.throwUninitializedPropertyAccessException(StringDecoder.decode(new byte[0], new byte[0]));
            throw null;
        }
        UiHelper.Checks.checkNotNullExpressionValue(list, StringDecoder.decode(new byte[0], new byte[0]));
        // Largest size among the items
        Iterator<BasicItemSummary> iterator = list.iterator();
        Long l;
        // The list is non-empty here because the empty case returned earlier, so l always ends up
        // non-null. The 0 fallback only covers the empty case.
        if (!iterator.hasNext()) {
            l = null;
        } else {
            l = new Long(((BasicItemSummary) iterator.next()).size);
            while (iterator.hasNext()) {
                BasicItemSummary basicItemSummary = (BasicItemSummary) iterator.next();
                Long candidate = new Long(basicItemSummary.size);
                // Example: sizes 300, 1200, 800 make l start at 300, change to 1200, and stay
                // there.
                if (l.compareTo(candidate) < 0) {
                    l = candidate;
                }
            }
        }
        // maxBytes is set before the new items arrive, so the rows are bound against the current
        // largest size.
        trafficListAdapter2.maxBytes = l != null ? l.longValue() : 0L;
        TrafficListAdapter trafficListAdapter3 = screenTimeFragment.adapter;
        if (trafficListAdapter3 == null) {
            UiHelper.Checks.throwUninitializedPropertyAccessException(StringDecoder.decode(new byte[0], new byte[0]));
            throw null;
        }
        StringDecoder.decode(new byte[0], new byte[0]);
        // The items go to the adapter ordered by SortComparator(8).
        trafficListAdapter3.updateItems(collections.CollectionUtils.toMutableList(collections.CollectionUtils.sortedWith(list, new SortComparator(8))));
        return kotlin.Unit.INSTANCE;
    }
}

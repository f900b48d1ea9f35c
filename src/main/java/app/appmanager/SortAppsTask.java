/*
 * Runs as a coroutine that sorts the app list by the comparator the view model's `tabIndex`
 * selects. It then switches to the main dispatcher to run AppManagerRefresher with the sorted
 * list. Label 0 sorts and starts the refresher, and label 1 resumes once it has finished. The
 * result is Unit.
 */
package app.appmanager;

import coroutines.CoroutineBuilders;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import lambdas.SuspendLambda;

import clean.xxx.cleaner.device.AppManagerActivity;

import collections.CollectionUtils;
import kotlinx.coroutines.CoroutineDispatcher;
import intrinsics.CoroutineSuspendMarker;
import UiHelper.Checks;
import app.cleaner.actions.SortComparator;
import strings.StringCipher;
import util.Helpers;

import java.util.List;

public final class SortAppsTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;
    public final AppManagerActivity activity;
    /**
     * List to sort; it must be non-null when invokeSuspend runs.
     */
    public final List items;

    public SortAppsTask(AppManagerActivity activity, List list, Continuation continuation) {
        super(continuation);
        this.activity = activity;
        this.items = list;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object coroutine_suspended = CoroutineSuspendMarker.COROUTINE_SUSPENDED;
        // 0 sorts and hands off, 1 is resumption after withContext, anything else throws
        // IllegalStateException.
        int i = this.label;
        if (i == 0) {
            Helpers.throwOnFailure(result);
            int noSelection = AppManagerActivity.NO_SELECTION;
            List sortedList;
            // The view model's mode picks the comparator used for the list
            switch (activity.getViewModel().tabIndex) {
                // Tab indices 0, 1, 2 and 3 map to SortComparator arguments 14, 16, 15 and 17; any
                // other index uses 18.
                case 0:
                    List appList = this.items;
                    // Each branch checks items for null before sorting, so a null list fails here
                    // rather than inside sortedWith.
                    Checks.checkNotNull(appList, StringCipher.decode(new byte[]{}, new byte[]{}));
                    List sortedByName = CollectionUtils.sortedWith(appList, new SortComparator(14));
                    sortedList = (List) sortedByName;
                    break;
                case 1:
                    List appList1 = this.items;
                    Checks.checkNotNull(appList1, StringCipher.decode(new byte[]{}, new byte[]{}));
                    List sortedByPackage = CollectionUtils.sortedWith(appList1, new SortComparator(16));
                    sortedList = (List) sortedByPackage;
                    break;
                case 2:
                    List appList2 = this.items;
                    Checks.checkNotNull(appList2, StringCipher.decode(new byte[]{}, new byte[]{}));
                    List sortedBySize = CollectionUtils.sortedWith(appList2, new SortComparator(15));
                    sortedList = (List) sortedBySize;
                    break;
                case 3:
                    List appList3 = this.items;
                    Checks.checkNotNull(appList3, StringCipher.decode(new byte[]{}, new byte[]{}));
                    List sortedByLastUsed = CollectionUtils.sortedWith(appList3, new SortComparator(17));
                    sortedList = (List) sortedByLastUsed;
                    break;

                default:
                    List appList4 = this.items;
                    Checks.checkNotNull(appList4, StringCipher.decode(new byte[]{}, new byte[]{}));
                    List sortedByUsageDays = CollectionUtils.sortedWith(appList4, new SortComparator(18));
                    sortedList = (List) sortedByUsageDays;
                    break;
            }

            CoroutineDispatcher dispatcher = Dispatchers.getDefault();
            CoroutineDispatcher coroutineContext = Dispatchers.getMain();
            // This instance acts as a template with no completion; its invoke builds a fresh copy
            // through create with the real continuation.
            AppManagerRefresher refresher = new AppManagerRefresher(activity, sortedList, null);
            // Set before withContext so that resumption takes the label 1 branch and does not sort
            // again.
            this.label = 1;
            // withContext runs the refresher on the main dispatcher; if it suspends, the marker is
            // returned and this coroutine resumes with label 1 once the refresher completes.
            if (CoroutineBuilders.withContext(coroutineContext, refresher, this) == coroutine_suspended) {

                return coroutine_suspended;
            }
        } else if (i == 1) {
            // Resumption only rethrows a failure from the refresher; no further work follows.
            Helpers.throwOnFailure(result);

        } else {
            throw new IllegalStateException(StringCipher.decode(new byte[]{}, new byte[]{}));
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object value, Object value2) {
        return ((SortAppsTask) create((CoroutineScope) value, (Continuation) value2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // A fresh copy keeps the same activity and items so each start sorts the same input.
        return new SortAppsTask(activity, items, continuation);
    }
}

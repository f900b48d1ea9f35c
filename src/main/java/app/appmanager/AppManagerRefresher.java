/*
 * Runs as a coroutine body that shows a list of app items on the app manager screen, resuming
 * through `label`. An empty list hides the list and spinner, shows the empty-state group and
 * finishes in one step. Otherwise it clears the adapter and suspends for 150 ms. On resuming, it
 * makes the list visible, starts a scale-fade transition and loads the items into the adapter. It
 * then hides the spinner. `create` builds a fresh instance with the same activity and items for
 * each run.
 */
package app.appmanager;

import coroutines.CoroutineBuilders;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import lambdas.SuspendLambda;

import transition.Transitions;

import android.view.View;

import androidx.constraintlayout.widget.Group;

import app.recentapps.MultiModeAdapter;
import collections.CollectionUtils;
import app.ui.binding.GroupedListBinding;
import app.transition.ScaleFadeTransition;
import intrinsics.CoroutineSuspendMarker;
import UiHelper.Checks;
import strings.StringCipher;
import util.Helpers;

import clean.xxx.cleaner.device.AppManagerActivity;

import java.util.ArrayList;
import java.util.List;

public final class AppManagerRefresher extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Resume point of the state machine: 0 on first entry, 1 after the delay; any other value
     * makes invokeSuspend throw IllegalStateException.
     */
    public int label;
    /**
     * Only whether this list is empty decides between the empty state and the populated list.
     */
    public final List items;
    public final AppManagerActivity activity;

    public AppManagerRefresher(AppManagerActivity AppManagerActivity, List list, Continuation continuation) {
        super(continuation);
        this.items = list;
        this.activity = AppManagerActivity;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        // Sentinel compared against delay's return value to tell whether the coroutine actually
        // suspended.
        Object appList = CoroutineSuspendMarker.COROUTINE_SUSPENDED;
        switch (this.label) {

            case 0:
                // Rethrows if this run was started with a failure result.
                Helpers.throwOnFailure(object);
                if (this.items.isEmpty()) {
                    // Nothing to show: hide list and spinner, show the empty-state group
                    AppManagerActivity target = this.activity;
                    int NO_SELECTION = AppManagerActivity.NO_SELECTION;
                    View list = ((GroupedListBinding) target.getBinding()).list;
                    Checks.checkNotNull(list, StringCipher.decode(new byte[]{}, new byte[]{}));
                    list.setVisibility(View.GONE);
                    View spinner = ((GroupedListBinding) target.getBinding()).spinner;
                    Checks.checkNotNull(spinner, StringCipher.decode(new byte[]{}, new byte[]{}));
                    spinner.setVisibility(View.GONE);
                    Group group = ((GroupedListBinding) target.getBinding()).group;
                    Checks.checkNotNull(group, StringCipher.decode(new byte[]{}, new byte[]{}));
                    group.setVisibility(View.VISIBLE);
                    // Returns without suspending, so label stays 0 and no delay happens for the
                    // empty case.
                    return Unit.INSTANCE;
                }
                AppManagerActivity target2 = this.activity;
                MultiModeAdapter multiModeAdapter = target2.adapter;
                // The adapter must be set on the activity before this runs; otherwise Checks.fail
                // is called with a message.
                if (multiModeAdapter == null) {
                    Checks.fail(StringCipher.decode(new byte[]{}, new byte[]{}));
                    throw null;
                }
                // Clearing the rows before the pause means the list first goes empty and the new
                // items appear 150 ms later.
                multiModeAdapter.replaceItems(new ArrayList());
                // Set before delay so that resumption enters case 1 instead of repeating the
                // setup.
                this.label = 1;
                // If delay suspends, the marker is returned and invokeSuspend is called again
                // later with label 1; if it completes at once, break falls through to the display
                // code.
                if (CoroutineBuilders.delay(150L, (Continuation) this) == appList) {
                    return appList;
                }
                break;

            case 1:
                Helpers.throwOnFailure(object);
                // Resumption only checks the result, then shares the display code below with the
                // non-suspending path.
                break;

            default:
                throw new IllegalStateException(StringCipher.decode(new byte[]{}, new byte[]{}));
        }

        // Reached either by falling through from case 0 or from case 1, so this code runs exactly
        // once per non-empty run.
        AppManagerActivity target3 = this.activity;
        int NO_SELECTION = AppManagerActivity.NO_SELECTION;
        View list = ((GroupedListBinding) target3.getBinding()).list;
        Checks.checkNotNull(list, StringCipher.decode(new byte[]{}, new byte[]{}));
        list.setVisibility(View.VISIBLE);
        View animatedList = ((GroupedListBinding) target3.getBinding()).list;
        ScaleFadeTransition scaleFade = new ScaleFadeTransition();
        // The transition is started before the adapter contents change, so the item replacement
        // below happens inside it.
        Transitions.beginDelayedTransition(animatedList, scaleFade);
        AppManagerActivity target4 = this.activity;
        MultiModeAdapter multiModeAdapter1 = target4.adapter;
        if (multiModeAdapter1 == null) {
            Checks.fail(StringCipher.decode(new byte[]{}, new byte[]{}));
            throw null;
        }
        // The adapter receives the result of CollectionUtils.toMutableList applied to items.
        multiModeAdapter1.replaceItems(CollectionUtils.toMutableList(this.items));
        AppManagerActivity target5 = this.activity;
        View spinnerView = ((GroupedListBinding) target5.getBinding()).spinner;
        Checks.checkNotNull(spinnerView, StringCipher.decode(new byte[]{}, new byte[]{}));
        // The spinner is hidden only after the list has been filled.
        spinnerView.setVisibility(View.GONE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        // Each call creates a new instance through create and starts it with Unit as the initial
        // result, leaving this instance untouched.
        return ((AppManagerRefresher) create((CoroutineScope) object, (Continuation) object2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object object, Continuation continuation) {
        // The new instance shares the same activity and items references and is bound to the given
        // continuation.
        return new AppManagerRefresher(this.activity, this.items, continuation);
    }
}

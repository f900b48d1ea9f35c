/*
 * Refreshes the launches list as a two-step coroutine. The label field records the step. Step 0
 * handles the empty case, or clears the list and suspends in a 150 ms delay. Step 1 runs when the
 * delay resumes the coroutine, or straight on if the delay returned without suspending. It shows
 * the list and loads the items under a scale-and-fade transition. invoke always starts a fresh
 * copy at step 0.
 */
package app.recentapps;

import android.view.View;

import androidx.transition.TransitionManager;

import app.transition.ScaleFadeTransition;
import app.ui.binding.ProgressBinding;

import coroutines.CoroutineBuilders;
import intrinsics.CoroutineSuspendMarker;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import lambdas.SuspendLambda;
import results.CoroutineResults;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows the sorted launches: the empty group when there are none; otherwise the list is cleared, and after 150 ms it
 * shows the items with a scale-and-fade transition (the launches twin of {@link RecentAppsUpdater}).
 */
public final class ListUpdateFlow extends SuspendLambda implements Function2<Object, Object, Object> {
    public final List items;
    public final LaunchesFragment fragment;
    public int label;

    public ListUpdateFlow(List items, LaunchesFragment fragment, Continuation continuation) {
        super(continuation);
        this.items = items;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ListUpdateFlow) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ListUpdateFlow(this.items, this.fragment, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The marker that delay returns when it has actually suspended.
        Object coroutineSuspended = CoroutineSuspendMarker.COROUTINE_SUSPENDED;
        LaunchesFragment fragment = this.fragment;
        // The first entry, before any delay.
        if (this.label == 0) {
            CoroutineResults.throwOnFailure(obj);
            // With no launches, the list is hidden and the empty group shown, and the coroutine
            // ends without a delay.
            if (this.items.isEmpty()) {
                ProgressBinding binding = (ProgressBinding) fragment.getBinding();
                binding.listView.setVisibility(View.GONE);
                binding.group.setVisibility(View.VISIBLE);
                return Unit.INSTANCE;
            }
            // Clearing first empties the list, so the transition after the delay animates the
            // items in from nothing.
            fragment.adapter.replaceItems(new ArrayList());
            // Set before delay, so when the coroutine resumes it enters the label-1 branch instead
            // of repeating the clear.
            this.label = 1;
            // On suspension the step returns the marker. The rest runs when the delay resumes this
            // coroutine.
            if (CoroutineBuilders.delay(150L, this) == coroutineSuspended) {
                return coroutineSuspended;
            }
        } else if (this.label == 1) {
            CoroutineResults.throwOnFailure(obj);
        } else {
            // Any other label means the coroutine was resumed outside these two steps.
            throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        // Reached from step 1, or from step 0 when delay did not suspend.
        ProgressBinding binding = (ProgressBinding) fragment.getBinding();
        binding.listView.setVisibility(View.VISIBLE);
        // The transition is started before the items change, so the new rows animate in.
        TransitionManager.beginDelayedTransition(binding.listView, new ScaleFadeTransition());
        fragment.adapter.replaceItems(this.items);
        return Unit.INSTANCE;
    }
}

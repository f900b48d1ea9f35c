/*
 * Serves as a one-argument callback for ScreenTimeFragment with two behaviours chosen by which.
 * Code 0 takes an item and starts a FeedbackEmailLambda coroutine in the fragment's lifecycle
 * scope on the main dispatcher. Any other code takes a loaded list, re-enables pull-to-refresh,
 * hides the spinner and group, and starts a RecentAppsUpdater with that list in the same scope.
 * Both jobs are therefore cancelled along with the fragment's lifecycle.
 */
package app.recentapps;

import android.view.View;

import androidx.constraintlayout.widget.Group;
import androidx.lifecycle.LifecycleOwnerKt;

import app.model.BasicItemSummary;
import app.ui.binding.CircularProgressBinding;

import kotlin.Unit;
import coroutines.CoroutineBuilders;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.internal.MainDispatcherLoader;

import java.util.List;

public final class LoadStateHandler extends Lambda implements Function1 {

    /** Selects which action this callback performs. */
    public final int which;

    public final ScreenTimeFragment fragment;

    public LoadStateHandler(ScreenTimeFragment fragment, int which) {
        // Arity 1 matches Function1.
        super(1);
        this.which = which;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        ScreenTimeFragment fragment = this.fragment;
        switch (which) {
            case 0:
                {
                    BasicItemSummary item = (BasicItemSummary) obj;
                    CoroutineBuilders.launch(LifecycleOwnerKt.getLifecycleScope(fragment), MainDispatcherLoader.dispatcher,
                            new FeedbackEmailLambda(fragment, item, null), 2);
                    return unit;
                }
            default:
                {
                    // Any code other than 0 expects a List; any other argument type fails the
                    // cast.
                    List list = (List) obj;
                    ((CircularProgressBinding) fragment.getBinding()).refreshLayout.setEnabled(true);
                    CircularProgressBinding circularProgressBinding = (CircularProgressBinding) fragment.getBinding();
                    View spinner = circularProgressBinding.spinner;
                    spinner.setVisibility(View.GONE);
                    CircularProgressBinding circularProgressBinding2 = (CircularProgressBinding) fragment.getBinding();
                    Group group = circularProgressBinding2.group;
                    group.setVisibility(View.GONE);
                    CoroutineBuilders.launch(LifecycleOwnerKt.getLifecycleScope(fragment), MainDispatcherLoader.dispatcher,
                            new RecentAppsUpdater(list, fragment, null), 2);
                    return unit;
                }
        }
    }
}

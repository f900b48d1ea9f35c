/*
 * Gives hand-built screens a child-view lookup that forwards to utils.ViewUtils, and a launcher
 * that starts a suspending task in the background.
 */
package viewutil;

import android.view.View;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;
import kotlinx.coroutines.Job;

/** Helpers of the screens that build their bindings by hand. */
public final class ChildViews {
    private ChildViews() {
    }

    /** The view with {@code id} below {@code root}; see {@link utils.ViewUtils#findChildViewById}. */
    public static View findChild(View root, int id) {
        return utils.ViewUtils.findChildViewById(root, id);
    }

    /** Runs a task (a suspending lambda of the helpers) in the background. */
    public static Job launchTask(Function2 task) {
        // The task goes to GlobalScope on the IO dispatcher with default start, so it is scheduled
        // at once and is not tied to any screen's lifecycle; the returned Job is the handle for
        // cancelling it.
        return BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getIO(), CoroutineStart.DEFAULT, task);
    }
}

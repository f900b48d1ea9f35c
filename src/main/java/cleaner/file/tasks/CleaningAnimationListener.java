/*
 * Animator listener that acts only when the animation ends. If the shared flag is still false, it
 * passes a ShowCleanResultAction, carrying the cleaned size and type, to the app's pending queue
 * to run against the CleaningActivity. The start, repeat and cancel callbacks do nothing.
 */
package cleaner.file.tasks;

import android.animation.Animator;

import kotlin.jvm.internal.Ref;

import clean.xxx.cleaner.file.activity.CleaningActivity;

import modules.AppModules;
import app.queue.PendingQueue;

public final class CleaningAnimationListener implements Animator.AnimatorListener {
    /**
     * Flag shared by reference with the code that created the listener. It is read only at end
     * time, so setting it to true before the animation ends stops the result action from being
     * queued.
     */
    public final Ref.BooleanRef state;
    public final CleaningActivity activity;
    public final long size;
    public final int type;

    public CleaningAnimationListener(Ref.BooleanRef state, CleaningActivity activity, long size, int type) {
        this.state = state;
        this.activity = activity;
        this.size = size;
        this.type = type;
    }

    @Override
    public final void onAnimationRepeat(Animator animator) {
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        // On Android, a cancelled animation also reaches onAnimationEnd, so this flag is the only
        // check that keeps a cancelled run from queuing the result.
        if (this.state.element) {
            return;
        }
        PendingQueue queue = AppModules.pendingQueue();
        // The activity is passed along with the action, and PendingQueue.checkAndRun decides
        // whether and when the action runs.
        queue.checkAndRun(this.activity, new ShowCleanResultAction(this.activity, this.size, this.type));
    }

    @Override
    public final void onAnimationStart(Animator animator) {
    }
}

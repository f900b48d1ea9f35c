package usage;

import future.ResultFuture;

import model.TaskSpec;

import work.ViewClickListener;

/**
 * Stand-in for the part of WorkManager's JobListenableFuture (androidx.work, not on the class path) that its completion
 * lambda touches; that lambda was merged by the shrinker into app.cleaner.action.ActionHandler (kind 4), which no app
 * code creates. Only the member that branch reads.
 */
public final class UsageFragment {
    public final ResultFuture future = new ResultFuture();

    /** The members below are WorkManager's WorkerWrapper's, read by its result listener (app.runner.RunnableTask). */
    public static final int LOG_ID = 0;

    public TaskSpec spec;
    public ViewClickListener result;

    /** {@code onWorkFinished}: the work's records are not kept here, so there is nothing to close. */
    public void finish() {
    }
}

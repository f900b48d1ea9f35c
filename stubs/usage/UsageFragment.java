package usage;

import future.ResultFuture;

/**
 * Stand-in for the part of WorkManager's JobListenableFuture (androidx.work, not on the class path) that its completion
 * lambda touches; that lambda was merged by the shrinker into app.cleaner.action.ActionHandler (kind 4), which no app
 * code creates. Only the member that branch reads.
 */
public final class UsageFragment {
    public final ResultFuture future = new ResultFuture();
}

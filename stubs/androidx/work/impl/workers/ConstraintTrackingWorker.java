package androidx.work.impl.workers;

import future.ResultFuture;

/**
 * Stand-in: WorkManager's {@code ConstraintTrackingWorker} (androidx.work, not on the class path) as its future
 * hand-off (merged into app.runner.RunnableTask, type 6) reads it: its lock, whether its constraints are unmet and its
 * future, under their shrunk names.
 */
public final class ConstraintTrackingWorker {
    public final Object lIJ1IvX4prZV = new Object();
    public volatile boolean PQkb5w11;
    public final ResultFuture B455H2Ce = new ResultFuture();
}

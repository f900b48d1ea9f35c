package future;

import app.concurrent.ExecutingFuture;

/**
 * Stand-in for WorkManager's SettableFuture (androidx.work.impl.utils.futures, not on the class path), as read by the
 * merged completion lambda in app.cleaner.action.ActionHandler (kind 4), which no app code creates. Only the members
 * that branch calls.
 */
public final class ResultFuture {
    private boolean done;
    private Throwable exception;

    public boolean cancel(boolean mayInterruptIfRunning) {
        done = true;
        return true;
    }

    public boolean isDone() {
        return done;
    }

    public boolean setException(Throwable throwable) {
        exception = throwable;
        done = true;
        return true;
    }

    /**
     * {@code set} under its shrunk name, as WorkManager's ConstraintTrackingWorker calls it (app.runner.RunnableTask).
     */
    public boolean iZoF3J6v2Dw(Object value) {
        // Drops the value and returns true even when done; SettableFuture stores it and returns
        // false once complete.
        done = true;
        return true;
    }

    /** {@code setFuture} under its shrunk name: done once the given future is. */
    public boolean PQkb5w11(ExecutingFuture future) {
        future.execute(() -> done = true, Runnable::run);
        return true;
    }
}

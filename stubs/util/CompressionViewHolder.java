package util;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

/**
 * Stand-in: WorkManager's {@code SerialExecutor} (androidx.work, not on the class path), whose task wrapper is merged
 * into app.runner.RunnableTask as its type 1: runs its queued tasks one after another on the given executor. Only the
 * member that branch calls; nothing in the app makes one.
 */
public final class CompressionViewHolder {
    /**
     * Nothing ever adds to this queue, so scheduleNext never finds anything to run.
     */
    private final ArrayDeque<Runnable> tasks = new ArrayDeque<>();
    private final Executor executor;

    public CompressionViewHolder(Executor executor) {
        this.executor = executor;
    }

    /** Hands the next queued task, if any, to the executor. */
    public synchronized void scheduleNext() {
        Runnable next = tasks.poll();
        if (next != null) {
            executor.execute(next);
        }
    }
}

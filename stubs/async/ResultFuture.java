package async;

import java.util.concurrent.Future;

/**
 * Stand-in: the future of a worker's result (WorkManager's {@code SettableFuture}, androidx.work, not on the class
 * path) as its listener (merged into app.runner.RunnableTask, type 5) reads it.
 */
public interface ResultFuture extends Future {
}

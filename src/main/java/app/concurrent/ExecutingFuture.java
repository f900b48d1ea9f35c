package app.concurrent;

import java.util.concurrent.Executor;
import java.util.concurrent.Future;

/**
 * A future that also accepts a runnable together with the executor to run it on.
 */
public interface ExecutingFuture extends Future {

    void execute(Runnable runnable, Executor executor);
}

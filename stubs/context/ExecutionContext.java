package context;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Stand-in: kotlinx.coroutines' {@code CoroutineDispatcher} under the name a merged runnable (app.runner.RunnableTask)
 * holds it by.
 */
public abstract class ExecutionContext extends CoroutineDispatcher {
}

package async;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/** Stand-in: kotlinx.coroutines' IO dispatcher ({@code Dispatchers.getIO()}) under the name a helper reads it by. */
public final class TaskDispatchers {
    public static final CoroutineDispatcher IO = Dispatchers.getIO();

    private TaskDispatchers() {
    }
}

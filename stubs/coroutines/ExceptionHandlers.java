package coroutines;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineExceptionHandler;

/** Stand-in: the key of kotlinx.coroutines' exception handlers ({@code CoroutineExceptionHandler.Key}) under the name a screen reads it by. */
public final class ExceptionHandlers {
    public static final CoroutineContext.Key<CoroutineExceptionHandler> Default = CoroutineExceptionHandler.Key;

    private ExceptionHandlers() {
    }
}

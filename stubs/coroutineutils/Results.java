package coroutineutils;

import kotlin.Result;

/** Stand-in: reads the failure of a Kotlin {@code Result} value ({@code Result.exceptionOrNull}) for the helpers that call it. */
public final class Results {
    private Results() {
    }

    public static Throwable exceptionOrNull(Object result) {
        return result instanceof Result.Failure ? ((Result.Failure) result).exception : null;
    }

    public static Throwable failureOrNull(Object result) {
        return exceptionOrNull(result);
    }
}

package continuation;

import kotlin.coroutines.Continuation;

/** Stand-in: the Kotlin runtime's {@code Continuation} under the name the compression helpers take it by. */
public interface SuspendContinuation extends Continuation<Object> {
}

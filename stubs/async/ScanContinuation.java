package async;

import kotlinx.coroutines.CancellableContinuation;

/** Stand-in: kotlinx.coroutines' {@code CancellableContinuation} under the name a compression helper holds it by. */
public interface ScanContinuation extends CancellableContinuation<Object> {
}

package async;

import kotlinx.coroutines.CompletableDeferred;

/** Stand-in: kotlinx.coroutines' {@code CompletableDeferred} under the other name the compression helpers hold it by. */
public interface ScanHandle extends CompletableDeferred<Object> {
}

package async;

import kotlinx.coroutines.CompletableDeferred;

/** Stand-in: kotlinx.coroutines' {@code CompletableDeferred} under the name the compression helpers hold it by. */
public interface ScanJob extends CompletableDeferred<Object> {
}

package async;

import kotlinx.coroutines.CoroutineScope;

/** Stand-in: kotlinx.coroutines' {@code CoroutineScope} under the name the compression helpers cast to. */
public interface TaskScope extends CoroutineScope {
}

package intrinsics;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

/** Stand-in: holds the Kotlin runtime's suspension marker ({@code COROUTINE_SUSPENDED}) under the name the helpers read it from. */
public final class CoroutineSuspendMarker {
    public static final Object COROUTINE_SUSPENDED = IntrinsicsKt.getCOROUTINE_SUSPENDED();

    private CoroutineSuspendMarker() {
    }
}

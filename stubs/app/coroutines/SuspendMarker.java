package app.coroutines;

/** Stand-in: the Kotlin runtime's suspension marker under the other name a helper reads it by; see {@link intrinsics.CoroutineSuspendMarker}. */
public final class SuspendMarker {
    public static final Object COROUTINE_SUSPENDED = intrinsics.CoroutineSuspendMarker.COROUTINE_SUSPENDED;

    private SuspendMarker() {
    }
}

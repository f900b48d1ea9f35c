package app.runtime;

/** Stand-in: Kotlin's captured-int box ({@code kotlin.jvm.internal.Ref.IntRef}) under the name and field a calriDex helper uses. */
public final class PendingCounter {
    public int count;
}

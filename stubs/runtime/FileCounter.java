package runtime;

/** Stand-in: Kotlin's int box ({@code kotlin.jvm.internal.Ref.IntRef}, a final class) under the name and field the helpers use. */
public class FileCounter {
    public int count;
}

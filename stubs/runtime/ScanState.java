package runtime;

/** Stand-in: the Kotlin runtime's boolean box of a captured {@code var} ({@code Ref.BooleanRef}, a final class) under the name and field the helpers use. */
public final class ScanState {
    public boolean done;
}

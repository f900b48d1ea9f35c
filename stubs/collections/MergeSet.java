package collections;

/** Stand-in: androidx's ArraySet (final there) as NotificationCompat merges a notification's people into it. */
public final class MergeSet extends java.util.LinkedHashSet<Object> {
    public MergeSet(int capacity) {
        // Iterates in insertion order, unlike androidx's ArraySet, which orders its items by hash
        // code.
        super(Math.max(capacity, 1));
    }
}

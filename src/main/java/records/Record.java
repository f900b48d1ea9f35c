/*
 * Holds the three sort keys of an installed-app entry as final public fields, set once by a
 * subclass constructor.
 */
package records;

/**
 * The sort keys of an installed-app entry, as the app manager's comparators read them: {@code first} the label,
 * {@code second} the size, {@code third} the install date.
 */
public abstract class Record {
    public final String first;
    public final Long second;
    public final Long third;

    /**
     * The size and date arrive as primitives and are boxed into the Long fields, so second and
     * third are never null.
     */
    protected Record(String first, long second, long third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }
}

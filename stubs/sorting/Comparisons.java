package sorting;

import kotlin.comparisons.ComparisonsKt;

/** Stand-in: Kotlin's {@code compareValues} ({@code kotlin.comparisons.ComparisonsKt}) under the name the comparators call. */
public final class Comparisons {
    private Comparisons() {
    }

    public static int compare(Comparable first, Comparable second) {
        return ComparisonsKt.compareValues(first, second);
    }
}

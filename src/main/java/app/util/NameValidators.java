/*
 * A namespace only: the nested class adds nothing to results.CoroutineResults, and the outer class
 * cannot be instantiated.
 */
package app.util;

/** Holds the result and app helpers under the nested name some helpers call them by. */
public final class NameValidators {
    private NameValidators() {
    }

    /** See {@link results.CoroutineResults}. */
    public static final class CoroutineResults extends results.CoroutineResults {
    }
}

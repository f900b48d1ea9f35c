package NameValidators;

/** The result helpers under the name some helpers call them by; see {@link results.CoroutineResults}. */
public final class CoroutineResults extends results.CoroutineResults {
}

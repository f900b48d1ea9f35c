package results;

/** The result helpers under the other name a helper calls them by; see {@link CoroutineResults}. */
public final class ResultUtils extends CoroutineResults {
}

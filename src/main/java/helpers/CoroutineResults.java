/*
 * Inherits everything from results.CoroutineResults and adds one alias method.
 */
package helpers;

/** The result helpers under the name the launches tab calls them by; see {@link results.CoroutineResults}. */
public final class CoroutineResults extends results.CoroutineResults {
    /** See {@link #showChoiceDialog}. */
    public static void showPicker(android.app.Activity activity, int selected, java.util.List<String> labels,
            kotlin.jvm.functions.Function2 callback) {
        // Passes every argument through unchanged. The callback is a raw Function2, so its
        // argument types are not checked at compile time.
        showChoiceDialog(activity, selected, labels, callback);
    }
}

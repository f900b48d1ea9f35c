/*
 * Forwards size formatting to SizeFormatter and Result handling to CoroutineResults. openSettings
 * starts QuickScanningActivity, not a system settings page.
 */
package util;

/** Small app helpers the screens call under this name. */
public final class Helpers {
    private Helpers() {
    }

    public static String formatSize(long bytes, int decimals) {
        return SizeFormatter.formatSize(bytes, decimals);
    }

    public static void throwOnFailure(Object result) {
        results.CoroutineResults.throwOnFailure(result);
    }

    public static Object createFailure(Throwable exception) {
        return results.CoroutineResults.createFailure(exception);
    }

    /** Starts the quick clean: the quick scan of junk files. */
    public static void openSettings(android.app.Activity activity) {
        // An explicit intent to the app's own activity, started from the caller's activity.
        activity.startActivity(new android.content.Intent(activity, clean.xxx.cleaner.file.activity.QuickScanningActivity.class));
    }
}

package work;

import android.util.Log;

/**
 * Stand-in: WorkManager's {@code Logger} (androidx.work, not on the class path) as the calls merged into
 * app.runner.RunnableTask use it: the shrinker dropped their messages, only the throwables are left.
 */
public final class ColorProvider {
    private static final String TAG = "WorkManager";
    private static final ColorProvider INSTANCE = new ColorProvider();

    public static ColorProvider getInstance() {
        return INSTANCE;
    }

    public void logDebug() {
    }

    /**
     * Writes nothing, where WorkManager's Logger sends errors to logcat.
     */
    public void logError() {
    }

    public void logFailure(Throwable throwable) {
        Log.e(TAG, "", throwable);
    }

    public void logInfo(Throwable throwable) {
        Log.i(TAG, "", throwable);
    }
}

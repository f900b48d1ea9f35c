package analytics;

import android.util.Log;

/**
 * Stand-in for the analytics SDK the app reports its screens and events to (not part of this source). It records
 * nothing; each event goes to Logcat only.
 */
public final class Analytics {
    public static int screenId;

    private Analytics() {
    }

    public static void track(String event) {
        Log.d("Analytics", "track " + event);
    }
}

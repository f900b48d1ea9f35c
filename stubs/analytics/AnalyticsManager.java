package analytics;

import android.util.Log;

/** Stand-in for the analytics SDK's event logger (not part of this source). It records nothing; each event goes to Logcat only. */
public final class AnalyticsManager {
    private AnalyticsManager() {
    }

    public static void logEvent(String event) {
        Log.d("AnalyticsManager", "logEvent " + event);
    }
}

package Analytics;

import android.util.Log;

/**
 * Stand-in for the analytics SDK's consent record (not part of this source). It keeps the state field the app reads and
 * records nothing; each consent goes to Logcat only.
 */
public final class Consent {
    public static int state;

    private Consent() {
    }

    public static void record(String consent) {
        Log.d("Consent", "record " + consent);
    }
}

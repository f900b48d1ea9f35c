package logging;

import android.util.Log;

/** Stand-in for the app's remote log agent (an SDK not part of this source). It records nothing; each entry goes to Logcat only. */
public final class AscLogAgent {
    private AscLogAgent() {
    }

    public static void log(String message) {
        Log.d("AscLogAgent", "log " + message);
    }
}

package chartutils;

import android.content.res.Resources;

/** Stand-in: MPAndroidChart's {@code Utils} under the R8 package; only the conversion TrafficResultHandler calls. */
public final class Utils {
    private Utils() {
    }

    public static float convertDpToPixel(float dp) {
        // Always uses the system density, where MPAndroidChart uses the metrics set by Utils.init
        // and returns dp unchanged before that call.
        return dp * Resources.getSystem().getDisplayMetrics().density;
    }
}

package util;

import android.content.res.Resources;
import android.util.DisplayMetrics;

/** Stand-in: MPAndroidChart's {@code Utils} (display metrics and dp conversion) under the name chart/model calls it by. */
public final class DisplayUtils {
    public static DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();

    private DisplayUtils() {
    }

    public static float dpToPx(float dp) {
        return chartutils.Utils.convertDpToPixel(dp);
    }
}

/*
 * Wraps Kotlin's removeSuffix for the number text built in StorageUtils.
 */
package util;

import kotlin.text.StringsKt;

/** Text helpers of the number format in {@link calriDex.StorageUtils}. */
public final class StringUtils {
    private StringUtils() {
    }

    /** {@code text} without the ending {@code suffix}, if it ends so. */
    public static String encode(String text, String suffix) {
        // Returns text unchanged when it does not end with suffix; for example ("12.0", ".0")
        // gives "12".
        return StringsKt.removeSuffix(text, suffix);
    }
}

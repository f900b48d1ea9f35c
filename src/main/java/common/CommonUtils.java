/*
 * A static forwarder to SizeFormatter.formatDate; the class has no instances and no state.
 */
package common;

import util.SizeFormatter;

/** The app's date format under the name the screen-time tab calls it by; see {@link SizeFormatter#formatDate}. */
public final class CommonUtils {
    private CommonUtils() {
    }

    public static String formatDate(long millis) {
        return SizeFormatter.formatDate(millis);
    }
}

/*
 * A static forwarder to SizeFormatter.formatDate; millis passes through unchanged, and the class
 * has no instances.
 */
package dates;

import util.SizeFormatter;

/** The app's date format under the name the range pickers call it by; see {@link SizeFormatter#formatDate}. */
public final class DateFormats {
    private DateFormats() {
    }

    public static String format(long millis) {
        return SizeFormatter.formatDate(millis);
    }
}

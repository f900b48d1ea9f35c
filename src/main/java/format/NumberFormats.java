/*
 * Forwards to SizeFormatter.formatSize, passing bytes and the decimal count through unchanged.
 */
package format;

import util.SizeFormatter;

/** The size format under the name the cleaning count-down calls it by; see {@link SizeFormatter}. */
public final class NumberFormats {
    private NumberFormats() {
    }

    public static String formatFixed(long bytes, int decimals) {
        return SizeFormatter.formatSize(bytes, decimals);
    }
}

/*
 * Re-exports StorageUtils' pending-intent flags and byte formatting under the names the
 * notification bar calls, and keeps no state.
 */
package utils;

import calriDex.StorageUtils;

/** The notification bar's helpers under the name it calls them by; see {@link StorageUtils}. */
public final class AppUtils {
    public static final int pendingIntentFlags = StorageUtils.pendingFlags;

    private AppUtils() {
    }

    public static String formatSize(long bytes) {
        return StorageUtils.formatBytes(bytes);
    }
}

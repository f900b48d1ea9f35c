/*
 * Routes size and date text to StorageUtils, so every screen shows one format.
 */
package util;

import calriDex.StorageUtils;

import clean.xxx.cleaner.AstonApp;

import strings.StringDecoder;

/**
 * Sizes and dates as the file screens show them. The app has one size format and one date format (in
 * {@link StorageUtils}); the other names the screens call these by hand on to here.
 */
public final class SizeFormatter {
    private SizeFormatter() {
    }

    /** {@code bytes} in the app's size format; {@code decimals} is what the caller asks for, the format has its own. */
    public static String formatSize(long bytes, int decimals) {
        return StorageUtils.formatBytes(bytes);
    }

    public static String formatDate(long millis) {
        // Casts the shared Application to AstonApp, so StringDecoder.application must be set and
        // be an AstonApp, or this throws.
        return StorageUtils.formatDate(millis, (AstonApp) StringDecoder.application);
    }
}

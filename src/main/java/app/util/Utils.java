/*
 * Extends strings.StringDecoder with one static path helper, so the decoder's statics stay
 * reachable under this name too.
 */
package app.util;

import android.os.Environment;

import strings.StringDecoder;

/** The app's decoder, with the small helpers the file screens call on it; see {@link StringDecoder}. */
public final class Utils extends StringDecoder {
    /** The root of the device's shared storage, where the internal storage browser starts. */
    public static String getRootPath() {
        // Reads the external storage directory on every call instead of caching it, and returns
        // its absolute path.
        return Environment.getExternalStorageDirectory().getAbsolutePath();
    }
}

package strings;

import android.app.Application;
import android.content.Context;

/**
 * The app's decoder of its hidden strings, and the holder of the running Application.
 *
 * The app keeps its own strings encoded; the data to decode them is not part of this source, so {@link #decode} and
 * {@link #decrypt} recover nothing and return "" for whatever they are given. Nothing is decoded here on purpose.
 */
public class StringDecoder {
    public static Application application;

    public static String decode(byte[] data, byte[] key) {
        return "";
    }

    public static String decrypt(byte[] data, byte[] key) {
        return "";
    }

    public static Context getAppContext() {
        return application.getApplicationContext();
    }
}

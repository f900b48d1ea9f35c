/*
 * Two accessors with different names return the same inherited static application field, so
 * callers can use either.
 */
package common;

/** The app's decoder under the name some helpers call it by; see {@link strings.StringDecoder}. */
public final class StringDecoder extends strings.StringDecoder {
    public static android.app.Application application() {
        return application;
    }

    public static android.app.Application getApplication() {
        return application;
    }
}

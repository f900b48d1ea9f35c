/*
 * Namespace only: the nested class inherits strings.StringDecoder unchanged, and Strings itself
 * cannot be instantiated.
 */
package app.util;

/** Holds the app's decoder under the nested name the usage helpers call it by. */
public final class Strings {
    private Strings() {
    }

    /** See {@link strings.StringDecoder}. */
    public static final class StringDecoder extends strings.StringDecoder {
    }
}

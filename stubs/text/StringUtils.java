package text;

import java.util.List;

import kotlin.text.StringsKt;

/** Stand-in: Kotlin's string functions ({@code kotlin.text.StringsKt}) under the name the decompiled helpers call. */
public final class StringUtils {
    private StringUtils() {
    }

    public static boolean endsWith(String text, String suffix, boolean ignoreCase) {
        return StringsKt.endsWith(text, suffix, ignoreCase);
    }

    public static boolean startsWith(String text, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }

    public static boolean contains(CharSequence text, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(text, other, ignoreCase);
    }

    public static boolean contains(CharSequence text, CharSequence other) {
        return StringsKt.contains(text, other, false);
    }

    public static boolean isBlank(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    public static String replace(String text, String oldValue, String newValue) {
        return StringsKt.replace(text, oldValue, newValue, false);
    }

    public static List<String> split(CharSequence text, String[] delimiters) {
        return StringsKt.split(text, delimiters, false, 0);
    }

    /** {@code indexOf(other, text, 6)}: the position of {@code other} in {@code text}; 6 is the mask of the defaulted start and case flag. */
    public static int indexOf(String other, String text, int defaultsMask) {
        // The defaultsMask argument is ignored: the search always starts at 0 and is
        // case-sensitive, whatever mask is passed.
        return StringsKt.indexOf(text, other, 0, false);
    }
}

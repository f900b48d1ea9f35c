/*
 * An immutable pair of a display name and a Locale; neither field is checked for null.
 */
package localization;

import java.util.Locale;

/** One language the app offers: its display name and its locale. */
public final class LocaleItem {
    public final String name;
    public final Locale locale;

    public LocaleItem(String name, Locale locale) {
        this.name = name;
        this.locale = locale;
    }
}

/*
 * Sets the JVM default locale and updates two Resources objects, so lookups through the activity
 * and through the application both resolve strings in the new language.
 */
package localization;

import android.app.Activity;
import android.content.res.Configuration;
import android.content.res.Resources;

import java.util.Locale;

/** Applies a language to an activity's resources and to the application's. */
public final class LocaleHelper {
    private LocaleHelper() {
    }

    public static void setLocale(Activity activity, Locale locale) {
        Locale.setDefault(locale);
        update(activity.getResources(), locale);
        update(activity.getApplicationContext().getResources(), locale);
    }

    private static void update(Resources resources, Locale locale) {
        // Copies the current configuration so that only the locale changes and other fields, such
        // as density, stay as they were.
        Configuration configuration = new Configuration(resources.getConfiguration());
        configuration.setLocale(locale);
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
    }
}

/*
 * Base activity that applies the user's saved language in onCreate, tracks whether it is in the
 * foreground, and offers helpers to hide the soft keyboard and show a long toast. The constructor
 * fills supportedLocales with seven entries. onCreate picks the one whose language equals
 * PreferenceStore.getLanguage() and falls back to English.
 */
package ui;

import UiHelper.Checks;

import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import collections.ListUtils;

import java.util.ArrayList;
import java.util.Locale;

import localization.LocaleHelper;
import localization.LocaleItem;

import prefs.PreferenceStore;

import strings.StringDecoder;

public abstract class LocalizedActivity extends AppCompatActivity {
    /**
     * Starts true at construction, is cleared in onPause and onStop, and is set again in onResume.
     */
    public boolean resumed;
    public final ArrayList<LocaleItem> supportedLocales;

    public LocalizedActivity() {
        resumed = true;
        LocaleItem[] items = new LocaleItem[7];
        Locale locale0 = Locale.ENGLISH;
        Checks.checkNotNullExpressionValue(locale0, StringDecoder.decode(new byte[]{}, new byte[]{}));
        String name0 = StringDecoder.decode(new byte[]{}, new byte[]{});
        items[0] = new LocaleItem(name0, locale0);
        String language1 = StringDecoder.decode(new byte[]{}, new byte[]{});
        // Built from a language with an empty country, unlike the one-argument Locale used for the
        // sixth entry; both give a language-only locale.
        Locale locale1 = new Locale(language1, "");
        String name1 = StringDecoder.decode(new byte[]{}, new byte[]{});
        items[1] = new LocaleItem(name1, locale1);
        Locale locale2 = Locale.JAPANESE;
        Checks.checkNotNullExpressionValue(locale2, StringDecoder.decode(new byte[]{}, new byte[]{}));
        String name2 = StringDecoder.decode(new byte[]{}, new byte[]{});
        items[2] = new LocaleItem(name2, locale2);
        Locale locale3 = Locale.KOREA;
        Checks.checkNotNullExpressionValue(locale3, StringDecoder.decode(new byte[]{}, new byte[]{}));
        String name3 = StringDecoder.decode(new byte[]{}, new byte[]{});
        items[3] = new LocaleItem(name3, locale3);
        String language4 = StringDecoder.decode(new byte[]{}, new byte[]{});
        Locale locale4 = new Locale(language4, "");
        String name4 = StringDecoder.decode(new byte[]{}, new byte[]{});
        items[4] = new LocaleItem(name4, locale4);
        String language5 = StringDecoder.decode(new byte[]{}, new byte[]{});
        Locale locale5 = new Locale(language5);
        String name5 = StringDecoder.decode(new byte[]{}, new byte[]{});
        items[5] = new LocaleItem(name5, locale5);
        Locale locale6 = Locale.SIMPLIFIED_CHINESE;
        Checks.checkNotNullExpressionValue(locale6, StringDecoder.decode(new byte[]{}, new byte[]{}));
        String name6 = StringDecoder.decode(new byte[]{}, new byte[]{});
        items[6] = new LocaleItem(name6, locale6);
        supportedLocales = ListUtils.arrayListOf(items);
    }

    /**
     * Returns without effect when no InputMethodManager is available. Flag 2 is
     * InputMethodManager.HIDE_NOT_ALWAYS, so a keyboard the user explicitly opened stays up.
     */
    public final void hideSoftKeyboard(View view) {
        Checks.checkNotNullParameter(view, StringDecoder.decode(new byte[]{}, new byte[]{}));
        Object systemService = getSystemService(InputMethodManager.class);
        InputMethodManager inputMethodManager = null;
        if (systemService instanceof InputMethodManager) {
            inputMethodManager = (InputMethodManager) systemService;
        }
        if (inputMethodManager == null) {
            return;
        }
        inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 2);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Apply the saved language if it is supported
        Locale locale = Locale.ENGLISH;
        // The loop does not break, so if several entries share the stored language the last one
        // wins; with no match, English stays selected.
        for (LocaleItem item : this.supportedLocales) {
            if (Checks.areEqual(item.locale.getLanguage(), PreferenceStore.getLanguage())) {
                locale = item.locale;
            }
        }
        // The chosen locale goes both to Checks.setDefaultLocale and to LocaleHelper.setLocale for
        // this activity, before BindingActivity sets its content view.
        Checks.setDefaultLocale(locale);
        LocaleHelper.setLocale(this, locale);
    }

    @Override
    public void onResume() {
        super.onResume();
        this.resumed = true;
    }

    @Override
    public void onPause() {
        super.onPause();
        this.resumed = false;
    }

    @Override
    public void onStop() {
        super.onStop();
        this.resumed = false;
    }

    public static void showToast(String text) {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        // Static and built on the application context, so it works without an activity instance;
        // duration 1 is Toast.LENGTH_LONG.
        Toast.makeText(StringDecoder.getAppContext(), text, 1).show();
    }
}

/*
 * Each button gets its own instance, and the action code fixed at construction picks the branch on
 * every click.
 */
package localization;

import android.view.View;

import clean.xxx.cleaner.language.LanguageActivity;

/** The language screen's buttons: 0 is Done (keep the chosen language and go on), any other is Back (leave the screen). */
public final class LanguageClickListener implements View.OnClickListener {
    public final LanguageActivity activity;
    public final int action;

    public LanguageClickListener(LanguageActivity activity, int action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                LanguageActivity.applyLanguage(activity);
                return;
            default:
                // Any action other than 0 finishes the activity without calling applyLanguage.
                activity.finish();
                return;
        }
    }
}

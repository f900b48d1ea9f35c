/*
 * Handles clicks for the privacy screen's buttons, with action selecting the behaviour. Action 0
 * only logs an event. Action 1 logs, stores privacy acceptance and consent, and moves on to
 * language selection. Any other value logs and opens the store page.
 */
package app.privacy;

import UiHelper.Checks;

import android.content.Intent;
import android.view.View;

import clean.xxx.cleaner.language.LanguageActivity;
import clean.xxx.cleaner.open.PrivacyPolicyActivity;

import prefs.PreferenceStore;

import Analytics.Consent;

import calriDex.StorageUtils;

import strings.StringDecoder;

public final class PrivacyClickListener
    implements android.view.View.OnClickListener
{

    public final int action;
    public final PrivacyPolicyActivity activity;

    public PrivacyClickListener(PrivacyPolicyActivity privacypolicyactivity, int i)
    {
        action = i;
        activity = privacypolicyactivity;
    }

    @Override
    public final void onClick(View view)
    {
        PrivacyPolicyActivity privacypolicyactivity = activity;
        switch (action)
        {
        // Any action other than 0 or 1 takes this branch, for example 2 or -1.
        default:
        {
            int state = PrivacyPolicyActivity.DEFAULT_STATE;
            Checks.logEvent(privacypolicyactivity, StringDecoder.decode(new byte[]{}, new byte[]{}));
            StorageUtils.openStorePage(privacypolicyactivity);
            return;
        }

        case 0:
        {
            int state = PrivacyPolicyActivity.DEFAULT_STATE;
            Checks.logEvent(privacypolicyactivity, StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }

        case 1:
        {
            int state = PrivacyPolicyActivity.DEFAULT_STATE;
            Checks.logEvent(privacypolicyactivity, StringDecoder.decode(new byte[]{}, new byte[]{}));
            PreferenceStore.getInstance().markSeen(PreferenceStore.KEY_PRIVACY_ACCEPTED);
            int consentState = Consent.state;
            Consent.record(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // Starting LanguageActivity before finish() launches it from a live activity, and
            // finishing removes the privacy screen from the back stack so Back does not return to
            // it.
            privacypolicyactivity.startActivity(new Intent(privacypolicyactivity, LanguageActivity.class));
            privacypolicyactivity.finish();
            return;
        }
        }
    }
}

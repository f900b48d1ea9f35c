/*
 * Click handler for two buttons of CompressionExampleActivity, chosen by the action code. Action 0
 * shows a message and closes the activity. Any other value shows a message, saves a preference
 * entry, opens CompressionChooseActivity and closes the example screen.
 */
package app.compression;

import android.content.Intent;
import android.view.View;

import clean.xxx.cleaner.compression.CompressionChooseActivity;
import clean.xxx.cleaner.compression.CompressionExampleActivity;

import prefs.PreferenceStore;
import UiHelper.Checks;
import strings.StringDecoder;

public final class CompressionExampleClickListener implements View.OnClickListener {
    public final int action;
    public final CompressionExampleActivity activity;

    public CompressionExampleClickListener(CompressionExampleActivity compressionExampleActivity, int i) {
        this.action = i;
        this.activity = compressionExampleActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                Checks.show(this.activity, StringDecoder.decode(new byte[]{}, new byte[]{}));
                this.activity.finish();
                return;
            // Every nonzero action comes here, not just 1.
            default:
                Checks.show(this.activity, StringDecoder.decode(new byte[]{}, new byte[]{}));
                PreferenceStore.getInstance().save(StringDecoder.decode(new byte[]{}, new byte[]{}));
                this.activity.startActivity(new Intent(this.activity, CompressionChooseActivity.class));
                // Finishing after starting the next screen removes the example screen from the
                // back stack, so Back from the choose screen does not return to it.
                this.activity.finish();
                return;
        }
    }
}

/*
 * Copies a compound button's checked state into the activity's replaceEnabled field on every
 * change, so the activity can read the latest choice when it needs it.
 */
package app.compression;

import android.widget.CompoundButton;

import clean.xxx.cleaner.compression.CompressionChooseActivity;

public final class CompressionChooseCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final CompressionChooseActivity activity;

    public CompressionChooseCheckListener(CompressionChooseActivity compressionChooseActivity) {
        this.activity = compressionChooseActivity;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        // Overwrites unconditionally, so unchecking stores false.
        this.activity.replaceEnabled = isChecked;
    }
}

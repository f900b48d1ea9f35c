/*
 * One listener class serves both buttons of the big-file result screen, chosen by the kind passed
 * at construction. Kind 0 defers to the activity's back handling; every other kind opens a
 * confirmation dialog before anything is deleted.
 */
package tasks;

import android.view.View;

import clean.xxx.cleaner.file.activity.ScanBigFilesResultActivity;

import app.dialog.FileDialog;

import cleaner.file.tasks.FileItem;

/** Clicks of the big-file result screen: 0 the back button, 1 the delete button. */
public final class BigFileClickListener implements View.OnClickListener {
    public final ScanBigFilesResultActivity activity;
    public final int kind;

    public BigFileClickListener(ScanBigFilesResultActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        // Any kind other than 0 takes the delete path, not just 1.
        switch (this.kind) {
            case 0:
                // Goes through onBackPressed, so the screen's own back handling runs.
                this.activity.onBackPressed();
                return;
            default:
                // Asks first; the dialog's confirm deletes the selected files (cleaner.file.tasks.FileItem)
                new FileDialog(this.activity, new FileItem(0, this.activity)).show();
                return;
        }
    }
}

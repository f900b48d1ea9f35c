package tasks;

import android.view.View;

import clean.xxx.cleaner.file.activity.ScanBigFilesResultActivity;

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
        switch (this.kind) {
            case 0:
                this.activity.onBackPressed();
                return;
            default:
                // Deleting the selected big files (confirm dialog, then app.cache.CacheCleanup) joins with the
                // big-file delete job.
                return;
        }
    }
}

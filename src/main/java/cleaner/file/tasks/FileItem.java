/*
 * One class serves two steps, chosen by kind. Step 0 submits the delete to the scan executor and
 * passes a new kind-1 instance as its completion. Step 1 resets the adapter's selection and
 * refreshes the screen.
 */
package cleaner.file.tasks;

import app.cache.CacheCleanup;
import app.cache.FileScanner;
import app.concurrent.ScanExecutor;
import app.files.adapter.BigFileAdapter;

import clean.xxx.cleaner.file.activity.ScanBigFilesResultActivity;

import runtime.UnitValue;

import UiHelper.LambdaImpl;

/**
 * The big-file delete of the result screen: 0 is the confirm dialog's action (delete the selected records in the
 * background, CacheCleanup), 1 what runs on the main thread once they are gone (the list, the delete button and the
 * empty state are shown again).
 */
public final class FileItem extends LambdaImpl implements functions.Callback {
    public final int kind;
    public final ScanBigFilesResultActivity activity;

    public FileItem(int kind, ScanBigFilesResultActivity activity) {
        super(0);
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        ScanBigFilesResultActivity activity = this.activity;
        switch (this.kind) {
            case 0:
                ScanExecutor.submit(new CacheCleanup(FileScanner.scanner(), new FileItem(1, activity), null));
                return UnitValue.INSTANCE;
            // Every kind other than 0 lands here, so the continuation must be built with a
            // non-zero kind to refresh rather than delete again.
            default:
                BigFileAdapter adapter = activity.getResultAdapter();
                // The selection total is zeroed before the refresh, so the button text and the
                // list agree that nothing is selected.
                adapter.selectedSize = 0L;
                adapter.notifyDataSetChanged();
                activity.updateDeleteButtonText(0L);
                activity.updateEmptyState();
                return UnitValue.INSTANCE;
        }
    }
}

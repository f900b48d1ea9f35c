/*
 * Handles clicks on the quick-clean result screen, chosen by the type given at construction: type
 * 0 acts as back, and any other type tries to move on to the cleaning screen. That path walks the
 * scanner's category list and stops at the first category holding a selected item. It then checks
 * the scanner's total size before starting the cleaning activity and finishing this one.
 */
package cleaner.file.tasks;

import android.content.Intent;
import android.view.View;

import app.cache.FileScanner;
import app.cleaner.CacheCategory;
import app.cleaner.CacheItem;
import results.CoroutineResults;
import strings.StringDecoder;
import UiHelper.Checks;
import kotlin.Lazy;

import clean.xxx.cleaner.file.activity.CleaningActivity;
import clean.xxx.cleaner.file.activity.QuickCleanResultActivity;

import java.util.ArrayList;
import java.util.Iterator;

public final class ResultClickListener implements View.OnClickListener {
    public final int type;
    public final QuickCleanResultActivity activity;

    public ResultClickListener(QuickCleanResultActivity quickCleanResultActivity, int i) {
        this.type = i;
        this.activity = quickCleanResultActivity;
    }

    @Override
    public final void onClick(View view) {
        QuickCleanResultActivity quickCleanResultActivity = this.activity;
        switch (this.type) {
            case 0: {
                int companionId = QuickCleanResultActivity.companionId;
                Checks.checkParameterIsNotNull(quickCleanResultActivity, StringDecoder.decode(new byte[0], new byte[0]));
                quickCleanResultActivity.onBackPressed();
                return;
            }
            default: {
                int companionId = QuickCleanResultActivity.companionId;
                Checks.checkParameterIsNotNull(quickCleanResultActivity, StringDecoder.decode(new byte[0], new byte[0]));
                Lazy scanLock = FileScanner.scanLock;
                // open the cleaning screen once any item is selected and there is something to clean
                categories:
                for (CacheCategory cacheCategory : (ArrayList<CacheCategory>) CoroutineResults.getScanner().entries) {
                    Iterator items = cacheCategory.items.iterator();
                    // The inner do-while runs until an item is selected; a category with none
                    // continues the labeled outer loop, so the code below runs only for the first
                    // category that has a selection.
                    do {
                        if (!items.hasNext()) {
                            continue categories;
                        }
                    } while (!((CacheItem) items.next()).selected);
                    Lazy selectedScanLock = FileScanner.scanLock;
                    // If no category has a selected item, or the total size is zero or less, the
                    // click does nothing and this screen stays open.
                    if (CoroutineResults.getScanner().totalSize() > 0L) {
                        quickCleanResultActivity.startActivity(new Intent(quickCleanResultActivity, CleaningActivity.class));
                        quickCleanResultActivity.finish();
                    }
                    break;
                }
                return;
            }
        }
    }
}

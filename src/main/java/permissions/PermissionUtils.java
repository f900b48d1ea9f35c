/*
 * Reports whether the file screens may use shared storage by asking
 * CoroutineResults.hasAllFilesAccess, and shows a localized toast when access is refused; the
 * class keeps no state.
 */
package permissions;

import android.app.Activity;

import clean.xxx.cleaner.R;
import results.CoroutineResults;
import ui.LocalizedActivity;

/** The storage permission the file screens need: all-files access (the runtime storage permissions before Android 11). */
public final class PermissionUtils {
    private PermissionUtils() {
    }

    public static boolean hasPermission(Activity activity) {
        // The answer depends on the SDK level: Android 11 and later check
        // isExternalStorageManager, older versions check the WRITE_EXTERNAL_STORAGE grant.
        return CoroutineResults.hasAllFilesAccess(activity);
    }

    /** Tells the user that the files cannot be reached without it. */
    public static void handleDenied(Activity activity) {
        LocalizedActivity.showToast(activity.getString(R.string.asc_file_permission_desc4));
    }
}

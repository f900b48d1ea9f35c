/*
 * Thin forwarders that inflate layouts, find child views and format dates, so these callers share
 * one view lookup and SizeFormatter's date format.
 */
package util;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

/** View helpers of the ad placeholders and the recent-apps pickers. */
public final class UiUtils {
    private UiUtils() {
    }

    public static LayoutInflater getLayoutInflater(Context context) {
        return LayoutInflater.from(context);
    }

    /** The view with {@code id} below {@code root}; see {@link utils.ViewUtils#findChildViewById}. */
    public static View findChildView(View root, int id) {
        return utils.ViewUtils.findChildViewById(root, id);
    }

    /** The app's date format under the name the launches range picker calls it by; see {@link SizeFormatter#formatDate}. */
    public static String formatDate(long millis) {
        // Ends in StorageUtils.formatDate, so StringDecoder.application must already hold an
        // AstonApp.
        return SizeFormatter.formatDate(millis);
    }
}

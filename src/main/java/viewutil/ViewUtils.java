/*
 * Collects the big-file list's helpers: an inflater for a context, a child-view lookup forwarded
 * to utils.ViewUtils, and date text from SizeFormatter.
 */
package viewutil;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import util.SizeFormatter;

/** View and text helpers of the big-file list. */
public final class ViewUtils {
    private ViewUtils() {
    }

    public static LayoutInflater getInflater(Context context) {
        return LayoutInflater.from(context);
    }

    /** The view with {@code id} below {@code root}; see {@link utils.ViewUtils#findChildViewById}. */
    public static View findView(View root, int id) {
        return utils.ViewUtils.findChildViewById(root, id);
    }

    /**
     * BigFilesTest compares a row's date text with this method's output for the file's
     * lastModified, so the list and this helper have to format dates the same way.
     */
    public static String formatDate(long millis) {
        return SizeFormatter.formatDate(millis);
    }
}

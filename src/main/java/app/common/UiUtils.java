/*
 * Gathers the file dialogs' inflater, view lookup and size and date formatting behind one class.
 * Each method only forwards to LayoutInflater, ViewUtils or SizeFormatter, so the formatting rules
 * live in those classes.
 */
package app.common;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import util.SizeFormatter;

/** View and text helpers of the file dialogs. */
public final class UiUtils {
    private UiUtils() {
    }

    public static LayoutInflater layoutInflater(Context context) {
        return LayoutInflater.from(context);
    }

    /** The view with {@code id} below {@code root}; see {@link utils.ViewUtils#findChildViewById}. */
    public static View findChildViewById(View root, int id) {
        return utils.ViewUtils.findChildViewById(root, id);
    }

    public static String formatDate(long millis) {
        return SizeFormatter.formatDate(millis);
    }

    public static String formatSize(long bytes, int decimals) {
        return SizeFormatter.formatSize(bytes, decimals);
    }
}

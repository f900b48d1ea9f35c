/*
 * Collects the scan lists' size and date formatting, inflater and view lookup in a package-private
 * nested class. Every method forwards unchanged to SizeFormatter, LayoutInflater or ViewUtils.
 */
package app.files.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import util.SizeFormatter;

/** Helpers of the scan lists. */
final class AppUtils {
    private AppUtils() {
    }

    /**
     * Package-private and uninstantiable, so only the scan list classes in this package can call
     * these.
     */
    static final class Helpers {
        private Helpers() {
        }

        static String formatSize(long bytes, int decimals) {
            return SizeFormatter.formatSize(bytes, decimals);
        }

        static String formatDate(long millis) {
            return SizeFormatter.formatDate(millis);
        }

        static LayoutInflater layoutInflater(Context context) {
            return LayoutInflater.from(context);
        }

        /** The view with {@code id} below {@code root}; see {@link utils.ViewUtils#findChildViewById}. */
        static View findView(View root, int id) {
            // The same lookup UiUtils.findChildViewById forwards to.
            return utils.ViewUtils.findChildViewById(root, id);
        }
    }
}

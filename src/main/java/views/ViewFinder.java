/*
 * Offers two names for one lookup: findChildViewById calls findChildView, which forwards to
 * utils.ViewUtils.findChildViewById, so both return the same view or null.
 */
package views;

import android.view.View;

/** Finds the views of the list rows that are bound by hand. */
public final class ViewFinder {
    private ViewFinder() {
    }

    /** The view with {@code id} below {@code root}; see {@link utils.ViewUtils#findChildViewById}. */
    public static View findChildView(View root, int id) {
        return utils.ViewUtils.findChildViewById(root, id);
    }

    /** See {@link #findChildView}. */
    public static View findChildViewById(View root, int id) {
        return findChildView(root, id);
    }
}

/*
 * Forwards row view lookups to utils.ViewUtils.findChildViewById; a root without children, or no
 * match, gives null.
 */
package views;

import android.view.View;

/** Finds the views of the file list and grid rows. */
public final class Finder {
    private Finder() {
    }

    /** The view with {@code id} below {@code root}; see {@link utils.ViewUtils#findChildViewById}. */
    public static View findView(View root, int id) {
        return utils.ViewUtils.findChildViewById(root, id);
    }
}

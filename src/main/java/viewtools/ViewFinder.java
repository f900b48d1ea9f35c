/*
 * Forwards lookups to utils.ViewUtils.findChildViewById, so the match under the lowest-index child
 * of the root wins; otherwise the result is null.
 */
package viewtools;

import android.view.View;

/** Finds the views of the screens that build their bindings by hand. */
public final class ViewFinder {
    private ViewFinder() {
    }

    /** The view with {@code id} below {@code root}; see {@link utils.ViewUtils#findChildViewById}. */
    public static View findChild(View root, int id) {
        return utils.ViewUtils.findChildViewById(root, id);
    }
}

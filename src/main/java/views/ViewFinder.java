package views;

import android.view.View;

/** Finds the views of the list rows that are bound by hand. */
public final class ViewFinder {
    private ViewFinder() {
    }

    /** The view with {@code id} in {@code root}'s tree, or null. */
    public static View findChildView(View root, int id) {
        return root.findViewById(id);
    }

    /** See {@link #findChildView}. */
    public static View findChildViewById(View root, int id) {
        return findChildView(root, id);
    }
}

package views;

import android.view.View;

/** Finds the views of the file list and grid rows. */
public final class Finder {
    private Finder() {
    }

    /** The view with {@code id} in {@code root}'s tree, or null. */
    public static View findView(View root, int id) {
        return root.findViewById(id);
    }
}

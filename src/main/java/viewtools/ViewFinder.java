package viewtools;

import android.view.View;

/** Finds the views of the screens that build their bindings by hand. */
public final class ViewFinder {
    private ViewFinder() {
    }

    /** The view with {@code id} in {@code root}'s tree, or null. */
    public static View findChild(View root, int id) {
        return root.findViewById(id);
    }
}

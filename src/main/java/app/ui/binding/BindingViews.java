/*
 * Looks up a required child view, failing fast. require returns the found view already cast to the
 * caller's type.
 */
package app.ui.binding;

import android.view.View;

/**
 * The child-view lookup the bindings' static bind methods share: a view the layout must hold is
 * found under the root, and a missing one throws NullPointerException naming its id.
 */
public final class BindingViews {
    private BindingViews() {
    }

    public static <T extends View> T require(View root, int id) {
        T view = root.findViewById(id);
        if (view == null) {
            // getResourceName gives the id's full name, for example package:id/name_edit, so the
            // error names the missing view.
            throw new NullPointerException(root.getResources().getResourceName(id));
        }
        return view;
    }
}

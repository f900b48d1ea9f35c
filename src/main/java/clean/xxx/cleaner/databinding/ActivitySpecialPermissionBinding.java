/*
 * A hand-written view binding: inflate builds the layout, bind wraps its root, and getView returns
 * that root to the activity.
 */
package clean.xxx.cleaner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import clean.xxx.cleaner.R;
import view.provider.ViewProvider;

/** The special permission screen's binding (activity_special_permission): a bare root, since the screen shows no views of its own. */
public final class ActivitySpecialPermissionBinding implements ViewProvider {
    public final ConstraintLayout root;

    public ActivitySpecialPermissionBinding(ConstraintLayout root) {
        this.root = root;
    }

    public static ActivitySpecialPermissionBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivitySpecialPermissionBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToRoot false and adds the view by hand afterwards, so the
        // returned root is the inflated layout itself rather than the parent.
        View root = inflater.inflate(R.layout.activity_special_permission, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true, or this throws.
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivitySpecialPermissionBinding bind(View rootView) {
        // Throws ClassCastException if the layout's root is not a ConstraintLayout.
        return new ActivitySpecialPermissionBinding((ConstraintLayout) rootView);
    }

    @Override
    public View getView() {
        return root;
    }
}

/*
 * Inflates or binds the quick clean result layout and keeps its root, list, two text views and a
 * nested title-bar binding. inflate creates the view tree, attaches it if asked, then hands it to
 * bind, which looks up each child by id and builds the instance; cleanButton is one more reference
 * to titleText. getView returns the constraint root.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.LayoutSource.HeaderBinding;
import clean.xxx.cleaner.R;
import view.provider.ViewProvider;

public final class ListHeaderBinding implements ViewProvider {
    public final ConstraintLayout root;
    public final RecyclerView recyclerView;
    public final TextView titleText;
    public final TextView subtitleText;
    public final HeaderBinding contentBinding;
    /** The clean button, as the quick clean result screen names titleText. */
    public final TextView cleanButton;

    public ListHeaderBinding(
            ConstraintLayout root,
            RecyclerView recyclerView,
            TextView titleText,
            TextView subtitleText,
            HeaderBinding contentBinding) {
        this.root = root;
        this.recyclerView = recyclerView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.contentBinding = contentBinding;
        this.cleanButton = titleText;
    }

    public static ListHeaderBinding inflate(LayoutInflater inflater) {
        // Passes a null parent and false, so the layout is inflated without parent layout params
        // and stays detached.
        return inflate(inflater, null, false);
    }

    public static ListHeaderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToRoot false even when attaching, then added by addView, so bind
        // gets the layout's own root and not the parent; a true flag needs a non-null parent.
        View root = inflater.inflate(R.layout.asc_activity_quick_clean_result, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ListHeaderBinding bind(View rootView) {
        // Every lookup is made relative to rootView; titleText is the view with the id
        // clean_button.
        RecyclerView recyclerView = BindingViews.require(rootView, R.id.recycler_view);
        TextView titleText = BindingViews.require(rootView, R.id.clean_button);
        TextView subtitleText = BindingViews.require(rootView, R.id.subtitle_text);
        HeaderBinding contentBinding = HeaderBinding.bind(BindingViews.require(rootView, R.id.asc_title_view));
        // rootView must be a ConstraintLayout, or the cast throws ClassCastException.
        return new ListHeaderBinding((ConstraintLayout) rootView, recyclerView, titleText, subtitleText, contentBinding);
    }

    @Override
    public final View getView() {
        return root;
    }

}

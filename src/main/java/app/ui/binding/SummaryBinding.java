/*
 * Inflates or binds the common guide layout, keeping its constraint root and two text views found
 * by the ids button_positive and text_content. The root and both views are each stored twice, and
 * the second set of names points at the same objects. getView returns root.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import clean.xxx.cleaner.R;
import view.provider.ViewProvider;

public final class SummaryBinding implements ViewProvider {
    public final ConstraintLayout root;
    public final AppCompatTextView titleText;
    public final AppCompatTextView valueText;
    /** The names the guide screen uses: the root, the positive button (titleText) and the content text (valueText). */
    public final ConstraintLayout rootLayout;
    public final AppCompatTextView buttonPositive;
    public final AppCompatTextView textContent;

    public SummaryBinding(
            ConstraintLayout root,
            AppCompatTextView titleText,
            AppCompatTextView valueText) {
        this.root = root;
        this.titleText = titleText;
        this.valueText = valueText;
        this.rootLayout = root;
        this.buttonPositive = titleText;
        this.textContent = valueText;
    }

    public static SummaryBinding inflate(LayoutInflater inflater) {
        // Passes a null parent and false, so the layout is inflated without parent layout params
        // and stays detached.
        return inflate(inflater, null, false);
    }

    public static SummaryBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToRoot false, then added by addView, so bind gets the layout root; a
        // true flag needs a non-null parent.
        View root = inflater.inflate(R.layout.asc_activity_common_guide, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static SummaryBinding bind(View rootView) {
        AppCompatTextView titleText = BindingViews.require(rootView, R.id.button_positive);
        AppCompatTextView valueText = BindingViews.require(rootView, R.id.text_content);
        // rootView must be a ConstraintLayout, or the cast throws ClassCastException; titleText is
        // the positive button view.
        return new SummaryBinding((ConstraintLayout) rootView, titleText, valueText);
    }

    @Override
    public final View getView() {
        return root;
    }

}

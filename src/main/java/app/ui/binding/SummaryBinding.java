package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import view.provider.ViewProvider;

/**
 * Binding for a layout with a title and a value text view; getView returns the ConstraintLayout
 * root holding both.
 */
public final class SummaryBinding implements ViewProvider {
    public final ConstraintLayout root;
    public final AppCompatTextView titleText;
    public final AppCompatTextView valueText;

    public SummaryBinding(
            ConstraintLayout root,
            AppCompatTextView titleText,
            AppCompatTextView valueText) {
        this.root = root;
        this.titleText = titleText;
        this.valueText = valueText;
    }

    @Override
    public final View getView() {
        return root;
    }

}

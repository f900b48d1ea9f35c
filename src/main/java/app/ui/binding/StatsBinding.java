/*
 * Inflates or binds the battery screen layout and keeps its root, a nested title-bar binding and
 * seven text views, labelA through labelG. inflate builds the view tree detached, adds it to the
 * parent only when asked, and passes it to bind, which looks up every child by id relative to the
 * root and calls the constructor. actionButton is a second reference to labelA, the view with id
 * action_button.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.binding.LayoutSource.HeaderBinding;
import clean.xxx.cleaner.R;
import view.provider.ViewProvider;

public final class StatsBinding implements ViewProvider {
    public final ConstraintLayout root;
    public final HeaderBinding contentBinding;
    public final AppCompatTextView labelA;
    public final AppCompatTextView labelB;
    public final AppCompatTextView labelC;
    public final AppCompatTextView labelD;
    public final AppCompatTextView labelE;
    public final AppCompatTextView labelF;
    public final AppCompatTextView labelG;
    /** The first label is the screen's action button, as the battery screen names it. */
    public final AppCompatTextView actionButton;

    public StatsBinding(
            ConstraintLayout root,
            HeaderBinding contentBinding,
            AppCompatTextView labelA,
            AppCompatTextView labelB,
            AppCompatTextView labelC,
            AppCompatTextView labelD,
            AppCompatTextView labelE,
            AppCompatTextView labelF,
            AppCompatTextView labelG) {
        this.root = root;
        this.contentBinding = contentBinding;
        this.labelA = labelA;
        this.labelB = labelB;
        this.labelC = labelC;
        this.labelD = labelD;
        this.labelE = labelE;
        this.labelF = labelF;
        this.labelG = labelG;
        this.actionButton = labelA;
    }

    public static StatsBinding inflate(LayoutInflater inflater) {
        // Passes a null parent and false, so the layout is inflated without parent layout params
        // and stays detached.
        return inflate(inflater, null, false);
    }

    public static StatsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToRoot false, then added by addView, so bind receives the layout
        // root rather than the parent; a true flag needs a non-null parent.
        View root = inflater.inflate(R.layout.asc_activity_battery, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static StatsBinding bind(View rootView) {
        // The title view is wrapped by HeaderBinding.bind, then each label is found in constructor
        // order.
        HeaderBinding contentBinding = HeaderBinding.bind(BindingViews.require(rootView, R.id.asc_title_view));
        AppCompatTextView labelA = BindingViews.require(rootView, R.id.action_button);
        AppCompatTextView labelB = BindingViews.require(rootView, R.id.label_b);
        AppCompatTextView labelC = BindingViews.require(rootView, R.id.label_c);
        AppCompatTextView labelD = BindingViews.require(rootView, R.id.label_d);
        AppCompatTextView labelE = BindingViews.require(rootView, R.id.label_e);
        AppCompatTextView labelF = BindingViews.require(rootView, R.id.label_f);
        AppCompatTextView labelG = BindingViews.require(rootView, R.id.label_g);
        // All seven labels share one type, so the argument order must match the parameter order: a
        // swap still compiles but puts views in the wrong fields. rootView must be a
        // ConstraintLayout, or the cast throws.
        return new StatsBinding((ConstraintLayout) rootView, contentBinding, labelA, labelB, labelC, labelD, labelE, labelF, labelG);
    }

    @Override
    public final View getView() {
        return root;
    }

}

package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import header.HeaderBinding;
import view.provider.ViewProvider;

/**
 * Binding for a layout with a nested header binding and seven text labels on one root.
 */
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

    /**
     * Labels A to G are assigned in argument order, so swapping arguments at a call site silently
     * swaps which view each field names.
     */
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
    }

    @Override
    public final View getView() {
        return root;
    }

}

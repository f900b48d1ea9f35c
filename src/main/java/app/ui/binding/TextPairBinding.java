/*
 * Holds a FrameLayout root and two text views handed in by the caller, and returns the root from
 * getView; it looks up no views of its own.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import view.provider.ViewProvider;

public final class TextPairBinding implements ViewProvider {
    public final FrameLayout root;
    public final TextView primaryText;
    public final TextView secondaryText;

    public TextPairBinding(FrameLayout root, TextView primaryText, TextView secondaryText) {
        this.root = root;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
    }

    @Override
    public final View getView() {
        return root;
    }

}

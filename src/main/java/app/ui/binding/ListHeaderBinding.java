package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import header.HeaderBinding;
import view.provider.ViewProvider;

/**
 * Binding for a layout that combines a list, two text views and a nested header binding. The
 * nested binding is kept whole, so its own views stay reachable through it.
 */
public final class ListHeaderBinding implements ViewProvider {
    public final ConstraintLayout root;
    public final RecyclerView recyclerView;
    public final TextView titleText;
    public final TextView subtitleText;
    public final HeaderBinding contentBinding;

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
    }

    @Override
    public final View getView() {
        return root;
    }

}

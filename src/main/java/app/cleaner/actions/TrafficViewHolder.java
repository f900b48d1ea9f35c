/*
 * Holds one RecyclerView row whose root view is the binding's tintIdsD field cast to
 * ConstraintLayout, keeping the binding for later access to the row.
 */
package app.cleaner.actions;

import app.ui.binding.DrawableTintHelper;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class TrafficViewHolder extends RecyclerView.ViewHolder {
    public final DrawableTintHelper binding;

    public TrafficViewHolder(DrawableTintHelper binding) {
        super((ConstraintLayout) binding.tintIdsD);
        this.binding = binding;
    }
}

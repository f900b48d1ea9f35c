package app.cleaner.actions;

import app.ui.binding.ViewBindings.DrawableTintHelper;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.Goe36o4lzz_2;

public final class TrafficViewHolder extends Goe36o4lzz_2 {
    public final DrawableTintHelper binding;

    public TrafficViewHolder(DrawableTintHelper binding) {
        super((ConstraintLayout) binding.tintIdsD);
        this.binding = binding;
    }
}

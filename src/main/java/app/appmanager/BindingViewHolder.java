/*
 * RecyclerView row holder whose item view is the binding's root, cast to ConstraintLayout, and
 * which keeps the binding so its views can be filled later.
 */
package app.appmanager;

import app.ui.binding.DrawableTintHelper;
import strings.StringDecoder;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class BindingViewHolder extends RecyclerView.ViewHolder {

    public final DrawableTintHelper binding;

    public BindingViewHolder(DrawableTintHelper drawableTintHelper) {
        super((ConstraintLayout) drawableTintHelper.root);
        StringDecoder.decode(new byte[]{}, new byte[]{});
        this.binding = drawableTintHelper;
    }
}

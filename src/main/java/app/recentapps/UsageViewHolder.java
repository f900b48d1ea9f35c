/*
 * Holds the row binding for a RecyclerView item and uses the binding's tintIdsD view, cast to
 * ConstraintLayout, as the item's root view.
 */
package app.recentapps;

import app.ui.binding.DrawableTintHelper;
import app.util.Strings;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class UsageViewHolder extends RecyclerView.ViewHolder {
    public final DrawableTintHelper binding;

    public UsageViewHolder(DrawableTintHelper tintHelper) {
        super((ConstraintLayout) tintHelper.tintIdsD);
        Strings.StringDecoder.decode(new byte[]{}, new byte[]{});
        binding = tintHelper;
    }
}

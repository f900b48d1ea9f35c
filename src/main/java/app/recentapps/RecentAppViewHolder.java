/*
 * Holds one row's view binding for a RecyclerView list, and the binding's root, cast to
 * ConstraintLayout, serves as the item view.
 */
package app.recentapps;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.drawable.config.FilesBinding;
import strings.StringDecoder;

public final class RecentAppViewHolder extends RecyclerView.ViewHolder {
    public final FilesBinding binding;

    public RecentAppViewHolder(FilesBinding filesBinding) {
        super((ConstraintLayout) filesBinding.root);
        StringDecoder.decode(new byte[0], new byte[0]);
        this.binding = filesBinding;
    }
}

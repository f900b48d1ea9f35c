/*
 * RecyclerView view holder that keeps a files binding and uses its root as the item view; the root
 * is cast to ConstraintLayout, so another root type throws ClassCastException.
 */
package app.files.adapter;

import app.drawable.config.FilesBinding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import strings.StringDecoder;

public final class FilesViewHolder extends RecyclerView.ViewHolder {
    public final FilesBinding binding;


    public FilesViewHolder(FilesBinding binding) {

        super((ConstraintLayout) binding.root);
        StringDecoder.decode(new byte[]{},
                new byte[]{});

        this.binding = binding;
    }
}

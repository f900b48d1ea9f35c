/*
 * Row holder for a file item view built from an ItemDocsBinding, which also keeps an optional
 * popup menu for that row.
 */
package app.filemanage.adapter;

import app.ui.binding.ItemDocsBinding;
import androidx.recyclerview.widget.RecyclerView;

import strings.StringDecoder;

import android.widget.PopupMenu;

import UiHelper.Checks;

public final class FileGridViewHolder extends RecyclerView.ViewHolder {
    public final ItemDocsBinding binding;
    /**
     * Set after construction; until then getDialog throws instead of returning null.
     */
    public PopupMenu dialog;

    public final PopupMenu getDialog() {
        PopupMenu renameDialog = this.dialog;
        if (renameDialog != null) {
            return renameDialog;
        }
        Checks.throwUninitialized(StringDecoder.decode(new byte[]{}, new byte[]{}));
        throw null;
    }

    public FileGridViewHolder(ItemDocsBinding binding) {
        // The binding's root view becomes this holder's item view.
        super(binding.root);
        StringDecoder.decode(new byte[]{}, new byte[]{});
        this.binding = binding;
    }
}

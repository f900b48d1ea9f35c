/*
 * Recycler view holder that wraps an OverlayBinding, using its root layout as the item view. It
 * also carries a PopupMenu, which must be assigned before getItem is read.
 */
package app.filelist;

import android.widget.PopupMenu;

import UiHelper.Checks;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.OverlayBinding;

import strings.StringDecoder;

public final class ItemViewHolder extends RecyclerView.ViewHolder {
    public final OverlayBinding binding;
    public PopupMenu item;

    public ItemViewHolder(OverlayBinding OverlayBinding) {
        super(OverlayBinding.rootLayout);
        StringDecoder.decode(new byte[]{},
                new byte[]{});
        this.binding = OverlayBinding;
    }

    /**
     * Returns the assigned menu. If item is still null, it raises an uninitialized-property error
     * instead of returning null, so item has to be set first.
     */
    public final PopupMenu getItem() {
        PopupMenu FileItem = this.item;
        if (FileItem != null) {
            return FileItem;
        }
        Checks.throwUninitializedPropertyAccessException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        throw null;
    }
}

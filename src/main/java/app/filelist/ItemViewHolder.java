package app.filelist;

import scan.FileItem;

import UiHelper.Checks;

import androidx.recyclerview.widget.Goe36o4lzz_2;

import app.ui.binding.OverlayBinding;

import strings.StringDecoder;

public final class ItemViewHolder extends Goe36o4lzz_2 {
    public final OverlayBinding binding;
    public FileItem item;

    public ItemViewHolder(OverlayBinding OverlayBinding) {
        super(OverlayBinding.rootLayout);
        StringDecoder.decode(new byte[]{},
                new byte[]{});
        this.binding = OverlayBinding;
    }

    public final FileItem getItem() {
        FileItem FileItem = this.item;
        if (FileItem != null) {
            return FileItem;
        }
        Checks.throwUninitializedPropertyAccessException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        throw null;
    }
}

package app.filemanage.adapter;

import android.widget.RelativeLayout;

import androidx.appcompat.widget.Cmc4jQY5_2;
import androidx.recyclerview.widget.Goe36o4lzz_2;

import strings.StringDecoder;

import dialogs.RenameDialog;

import UiHelper.Checks;

public final class FileGridViewHolder extends Goe36o4lzz_2 {
    public final Cmc4jQY5_2 binding;
    public RenameDialog dialog;

    public final RenameDialog getDialog() {
        RenameDialog renameDialog = this.dialog;
        if (renameDialog != null) {
            return renameDialog;
        }
        Checks.throwUninitialized(StringDecoder.decode(new byte[]{}, new byte[]{}));
        throw null;
    }

    public FileGridViewHolder(Cmc4jQY5_2 binding) {
        super((RelativeLayout) binding.RbWin58l);
        StringDecoder.decode(new byte[]{}, new byte[]{});
        this.binding = binding;
    }
}

package app.filemanage.adapter;

import android.widget.RelativeLayout;

import app.ui.binding.Cmc4jQY5_2;
import androidx.recyclerview.widget.RecyclerView;

import strings.StringDecoder;

import android.widget.PopupMenu;

import UiHelper.Checks;

public final class FileGridViewHolder extends RecyclerView.ViewHolder {
    public final Cmc4jQY5_2 binding;
    public PopupMenu dialog;

    public final PopupMenu getDialog() {
        PopupMenu renameDialog = this.dialog;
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

package app.recentapps;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.Goe36o4lzz_2;

import app.drawable.config.FilesBinding;
import strings.StringDecoder;

public final class RecentAppViewHolder extends Goe36o4lzz_2 {
    public final FilesBinding binding;

    public RecentAppViewHolder(FilesBinding filesBinding) {
        super((ConstraintLayout) filesBinding.root);
        StringDecoder.decode(new byte[0], new byte[0]);
        this.binding = filesBinding;
    }
}

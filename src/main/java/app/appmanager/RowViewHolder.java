package app.appmanager;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.Goe36o4lzz_2;

import app.ui.binding.LayoutSource;
import strings.StringDecoder;

public final class RowViewHolder extends Goe36o4lzz_2 {
    public final LayoutSource.HeaderBinding binding;

    public RowViewHolder(LayoutSource.HeaderBinding binding) {
        super((LinearLayoutCompat) binding.rootView);
        StringDecoder.decode(new byte[]{}, new byte[]{});
        this.binding = binding;
    }
}

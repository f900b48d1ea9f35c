package app.files.adapter;

import android.widget.FrameLayout;

import androidx.recyclerview.widget.Goe36o4lzz_2;

import app.ui.binding.DrawableTintHelper;

import strings.StringDecoder;

public final class BigFileViewHolder extends Goe36o4lzz_2 {
    public final DrawableTintHelper binding;

    public BigFileViewHolder(DrawableTintHelper drawableTintHelper) {
        super((FrameLayout) drawableTintHelper.root);
        StringDecoder.decode(new byte[]{},
                new byte[]{});
        this.binding = drawableTintHelper;
    }
}

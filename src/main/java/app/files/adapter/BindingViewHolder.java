package app.files.adapter;

import app.ui.binding.CalendarBinding;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.Goe36o4lzz_2;

import strings.StringDecoder;

public final class BindingViewHolder extends Goe36o4lzz_2 {
    public final CalendarBinding binding;

    public BindingViewHolder(CalendarBinding binding) {

        super((LinearLayout) binding.root);
        StringDecoder.decode(new byte[]{},
                new byte[]{});

        this.binding = binding;
    }
}

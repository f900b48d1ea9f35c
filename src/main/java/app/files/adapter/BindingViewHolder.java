/*
 * RecyclerView view holder that keeps a calendar binding and uses its root as the item view.
 */
package app.files.adapter;

import app.ui.binding.CalendarBinding;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import strings.StringDecoder;

public final class BindingViewHolder extends RecyclerView.ViewHolder {
    public final CalendarBinding binding;

    public BindingViewHolder(CalendarBinding binding) {

        // The root is cast to LinearLayout, so a root of any other type throws ClassCastException
        // here.
        super((LinearLayout) binding.root);
        StringDecoder.decode(new byte[]{},
                new byte[]{});

        this.binding = binding;
    }
}

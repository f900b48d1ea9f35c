/*
 * Recycler view holder for a big-file row. It uses the binding's root FrameLayout as the item view
 * and keeps the binding so onBindViewHolder can reach the child views.
 */
package app.files.adapter;

import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.DrawableTintHelper;

import strings.StringDecoder;

public final class BigFileViewHolder extends RecyclerView.ViewHolder {
    public final DrawableTintHelper binding;

    public BigFileViewHolder(DrawableTintHelper drawableTintHelper) {
        super((FrameLayout) drawableTintHelper.root);
        StringDecoder.decode(new byte[]{},
                new byte[]{});
        this.binding = drawableTintHelper;
    }
}

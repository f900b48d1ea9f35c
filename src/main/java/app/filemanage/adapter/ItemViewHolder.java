/*
 * Wraps a ControlsBinding in a RecyclerView view holder whose item view is the binding's root
 * layout, keeping the binding so adapters can reach its views.
 */
package app.filemanage.adapter;

import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.DrawerSource.ControlsBinding;

import strings.StringDecoder;

public final class ItemViewHolder extends RecyclerView.ViewHolder {
    public final ControlsBinding item;

    public ItemViewHolder(ControlsBinding controlsBinding) {
        super((RelativeLayout) controlsBinding.root);
        StringDecoder.decode(new byte[]{}, new byte[]{});
        this.item = controlsBinding;
    }
}

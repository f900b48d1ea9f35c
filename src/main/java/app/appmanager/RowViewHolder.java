/*
 * A RecyclerView holder that keeps a row's HeaderBinding and uses its root as the item view. The
 * root must be a LinearLayoutCompat, or the cast throws.
 */
package app.appmanager;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.LayoutSource;
import strings.StringDecoder;

public final class RowViewHolder extends RecyclerView.ViewHolder {
    public final LayoutSource.HeaderBinding binding;

    public RowViewHolder(LayoutSource.HeaderBinding binding) {
        super((LinearLayoutCompat) binding.rootView);
        StringDecoder.decode(new byte[]{}, new byte[]{});
        this.binding = binding;
    }
}

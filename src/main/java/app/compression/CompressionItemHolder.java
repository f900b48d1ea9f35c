/*
 * A RecyclerView holder that uses the binding's rootLayout as the item view and keeps the binding
 * so an adapter can fill its views.
 */
package app.compression;

import app.ui.binding.OverlayBinding;
import strings.StringDecoder;

import androidx.recyclerview.widget.RecyclerView;

public final class CompressionItemHolder extends RecyclerView.ViewHolder {
    public final OverlayBinding source;

    public CompressionItemHolder(OverlayBinding viewBinding) {
        super(viewBinding.rootLayout);
        StringDecoder.decode(new byte[]{}, new byte[]{});
        this.source = viewBinding;
    }
}

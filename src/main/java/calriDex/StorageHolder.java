/*
 * Wraps a TextViewHolder as a RecyclerView row, using its textView as the item view and keeping
 * the holder in owner.
 */
package calriDex;

import app.ui.binding.TextViewHolder;

import androidx.recyclerview.widget.RecyclerView;

public final class StorageHolder extends RecyclerView.ViewHolder {
    public final TextViewHolder owner;

    public StorageHolder(TextViewHolder textViewHolder) {
        super(textViewHolder.textView);
        strings.StringDecoder.decode(new byte[]{}, new byte[]{});
        this.owner = textViewHolder;
    }
}

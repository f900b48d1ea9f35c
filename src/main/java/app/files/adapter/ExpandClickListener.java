/*
 * Click handler for a cache category header in a ScanItemAdapter. Mode 0 opens or closes the
 * group. Any other mode selects or clears the whole group, copies that state onto each item,
 * redraws the row and then calls the adapter's owner callback.
 */
package app.files.adapter;

import UiHelper.Checks;

import android.view.View;

import app.cleaner.CacheCategory;
import app.cleaner.CacheItem;

import java.util.Iterator;

import kotlin.jvm.functions.Function0;

import strings.StringDecoder;

public final class ExpandClickListener implements View.OnClickListener {
    public final int mode;
    public final CacheCategory group;
    public final ScanItemAdapter holder;
    public final int position;


    @Override
    public void onClick(View v) {
        int position = this.position;
        ScanItemAdapter holder = this.holder;
        CacheCategory group = this.group;
        // Mode 0 toggles the group open state, any other mode toggles selection of the whole group
        switch (this.mode) {
            case 0:
                Checks.checkNotNull(group, StringDecoder.decode(new byte[]{}, new byte[]{}));
                Checks.checkNotNull(holder, StringDecoder.decode(new byte[]{}, new byte[]{}));
                // A group with no items is never toggled open, so clicking such a header does
                // nothing.
                if (!group.items.isEmpty()) {
                    group.visible = !group.visible;
                    holder.notifyItemChanged(position);
                }
                return;
            default:
                {
                    Checks.checkNotNull(group, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    Checks.checkNotNull(holder, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    group.selected = !group.selected;
                    Iterator iterator = group.items.iterator();
                    while (iterator.hasNext()) {
                        ((CacheItem) iterator.next()).selected = group.selected;
                    }
                    holder.notifyItemChanged(position);
                    ((Function0) holder.owner).invoke();
                    return;
                }
        }
    }

    public ExpandClickListener(CacheCategory group, ScanItemAdapter holder, int position, int mode) {

        super();
        this.mode = mode;
        this.group = group;
        this.holder = holder;
        this.position = position;
    }
}

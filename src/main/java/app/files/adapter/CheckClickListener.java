/*
 * Click handler that flips the checked state of one list item and tells the adapter holding it to
 * redraw that row. The mode fixed at construction picks the branch. Mode 0 also keeps a running
 * byte total on a big-file adapter and reports it. Mode 1 reports the new flag to a multi-mode
 * adapter's listener. Any other mode toggles a request's consumed flag. Each branch casts item and
 * adapter to the types it expects, so a mode paired with the wrong objects fails with
 * ClassCastException.
 */
package app.files.adapter;

import UiHelper.Checks;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.cleaner.CacheItem;
import app.files.SegmentRequest;
import app.filemanage.adapter.FileItemAdapter;
import app.recentapps.MultiModeAdapter;

import strings.StringDecoder;

public final class CheckClickListener implements View.OnClickListener {
    public final int mode;
    public final Object item;
    public final RecyclerView.Adapter adapter;
    /**
     * Row redrawn after the toggle; it is captured when the listener is made, so it goes stale if
     * rows shift before the click.
     */
    public final int position;

    @Override
    public void onClick(View v) {
        int position = this.position;
        RecyclerView.Adapter adapter = this.adapter;
        Object item = this.item;
        // The mode tells which item and adapter types this listener was created for
        switch (this.mode) {
            case 0:
                {
                    String itemCheck = StringDecoder.decode(new byte[]{},
                            new byte[]{});
                    CacheItem cacheItem = (CacheItem) item;
                    Checks.checkNotNull(cacheItem, itemCheck);
                    String adapterCheck = StringDecoder.decode(new byte[]{},
                            new byte[]{});
                    BigFileAdapter itemAdapter = (BigFileAdapter) adapter;
                    Checks.checkNotNull(itemAdapter, adapterCheck);
                    // The total is adjusted from the old state before the flag flips: an
                    // unselected 4096-byte item adds 4096, and clicking it again subtracts 4096.
                    boolean selected = cacheItem.selected;
                    long size = cacheItem.size;
                    if (selected) {
                        itemAdapter.selectedSize -= size;
                    } else {
                        itemAdapter.selectedSize += size;
                    }
                    cacheItem.selected = !selected;
                    // The boxed total goes to the adapter's viewModel callback so it receives the
                    // updated selected size.
                    Long selectedSize = itemAdapter.selectedSize;
                    itemAdapter.viewModel.invoke(selectedSize);
                    itemAdapter.notifyItemChanged(position);
                    return;
                }
            case 1:
                {
                    String itemCheck = StringDecoder.decode(new byte[]{},
                            new byte[]{});
                    CacheItem cacheItem = (CacheItem) item;
                    Checks.checkNotNull(cacheItem, itemCheck);
                    String adapterCheck = StringDecoder.decode(new byte[]{},
                            new byte[]{});
                    MultiModeAdapter fileAdapter = (MultiModeAdapter) adapter;
                    Checks.checkNotNull(fileAdapter, adapterCheck);
                    // Here the flag flips first and the row is redrawn before the listener is
                    // called, so the listener gets the new value.
                    cacheItem.selected = !cacheItem.selected;
                    fileAdapter.notifyItemChanged(position);
                    Boolean selected = cacheItem.selected;
                    fileAdapter.listener.invoke(selected);
                    return;
                }
            default:
                {
                    String itemCheck = StringDecoder.decode(new byte[]{},
                            new byte[]{});
                    SegmentRequest request = (SegmentRequest) item;
                    Checks.checkNotNull(request, itemCheck);
                    String adapterCheck = StringDecoder.decode(new byte[]{},
                            new byte[]{});
                    // Cast to FileItemAdapter though held as a plain adapter; a different adapter
                    // type fails here.
                    RecyclerView.Adapter modeAdapter = (FileItemAdapter) adapter;
                    Checks.checkNotNull(modeAdapter, adapterCheck);
                    request.consumed = !request.consumed;
                    modeAdapter.notifyItemChanged(position);
                    return;
                }
        }

    }

    /**
     * Parameter order (item, adapter, position, mode) differs from field order, so callers pass
     * mode last.
     */
    public CheckClickListener(Object item, RecyclerView.Adapter adapter, int position, int mode) {

        super();
        this.mode = mode;
        this.item = item;
        this.adapter = adapter;
        this.position = position;
    }
}

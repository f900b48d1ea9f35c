package app.files.adapter;

import UiHelper.Checks;

import android.view.View;

import androidx.recyclerview.widget.x10X1FJ_2;

import app.cleaner.CacheItem;
import app.files.SegmentRequest;
import app.filemanage.adapter.FileItemAdapter;
import app.recentapps.MultiModeAdapter;

import strings.StringDecoder;

public final class CheckClickListener implements View.OnClickListener {
    public final int mode;
    public final Object item;
    public final x10X1FJ_2 adapter;
    public final int position;

    @Override
    public void onClick(View v) {
        int position = this.position;
        x10X1FJ_2 adapter = this.adapter;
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
                    CacheItemAdapter itemAdapter = (CacheItemAdapter) adapter;
                    Checks.checkNotNull(itemAdapter, adapterCheck);
                    boolean selected = cacheItem.selected;
                    long size = cacheItem.size;
                    if (selected) {
                        itemAdapter.selectedSize -= size;
                    } else {
                        itemAdapter.selectedSize += size;
                    }
                    cacheItem.selected = !selected;
                    Long selectedSize = itemAdapter.selectedSize;
                    itemAdapter.selectedSizeData.lIJ1IvX4prZV(selectedSize);
                    itemAdapter.Mi0t19cTz0(position);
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
                    FileItemAdapter fileAdapter = (FileItemAdapter) adapter;
                    Checks.checkNotNull(fileAdapter, adapterCheck);
                    cacheItem.selected = !cacheItem.selected;
                    fileAdapter.Mi0t19cTz0(position);
                    Boolean selected = cacheItem.selected;
                    fileAdapter.listener.lIJ1IvX4prZV(selected);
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
                    x10X1FJ_2 modeAdapter = (MultiModeAdapter) adapter;
                    Checks.checkNotNull(modeAdapter, adapterCheck);
                    request.selected = !request.selected;
                    modeAdapter.Mi0t19cTz0(position);
                    return;
                }
        }

    }

    public CheckClickListener(Object item, x10X1FJ_2 adapter, int position, int mode) {

        super();
        this.mode = mode;
        this.item = item;
        this.adapter = adapter;
        this.position = position;
    }
}

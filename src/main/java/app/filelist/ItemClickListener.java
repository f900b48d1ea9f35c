/*
 * Handles the delete control on a file row and then hides the controls, with kind choosing between
 * two list styles. Kind 0 deletes a FileEntry's file directly and, only if that works, removes its
 * row from the ScanItemAdapter and rebinds the rows below. Any other kind hands a one-item list to
 * a MediaCleaner background task, which is launched on the cleaner's scope with the main context;
 * the item's AudioSource decides which task is used. A ViewToggleCallback built from the adapter,
 * position and controls receives that task's outcome. Both branches read the row position from an
 * Integer tag on the holder's root view.
 */
package app.filelist;

import app.ui.binding.DrawerSource.ControlsBinding;
import collections.ListUtils;
import kotlin.coroutines.CoroutineContext;
import app.core.AppHolder;
import kotlinx.coroutines.CoroutineDispatcher;
import app.coroutines.Launcher;
import app.files.AudioSource;
import app.files.FileItem;
import app.files.adapter.ScanItemAdapter;
import app.filemanage.adapter.FileGridViewHolder;
import app.filemanage.adapter.FileItemAdapter;
import app.filemanage.adapter.ViewToggleCallback;
import kotlin.Lazy;
import app.media.cleanup.DeleteMediaContinuation;
import app.media.cleanup.MediaCleaner;
import app.media.cleanup.PendingTransferCleaner;
import app.runtime.NullChecks;
import files.FileEntry;
import app.util.Utils;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView.Adapter;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import java.util.ArrayList;

import kotlinx.coroutines.Dispatchers;

public final class ItemClickListener
implements View.OnClickListener {
    /**
     * 0 selects a ScanItemAdapter row holding a FileEntry; any other value selects a
     * FileItemAdapter grid cell holding a FileItem.
     */
    public final int kind;
    public final ViewHolder holder;
    /**
     * The row's model object; its type depends on kind and it is cast in onClick.
     */
    public final Object data;
    public final Adapter adapter;
    /**
     * The row's control bar: kind 0 hides it here, and the other kind hands it to the callback.
     */
    public final ControlsBinding container;

    public ItemClickListener(ViewHolder holder, Object data, Adapter adapter, ControlsBinding container, int kind) {
        this.kind = kind;
        this.holder = holder;
        this.data = data;
        this.adapter = adapter;
        this.container = container;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                String holderParam = Utils.decode(new byte[]{}, new byte[]{});
                ItemViewHolder itemHolder = (ItemViewHolder) this.holder;
                NullChecks.checkParameter(itemHolder, holderParam);
                String dataParam = Utils.decode(new byte[]{}, new byte[]{});
                FileEntry entry = (FileEntry) this.data;
                NullChecks.checkParameter(entry, dataParam);
                String adapterParam = Utils.decode(new byte[]{}, new byte[]{});
                Adapter scanAdapter = (ScanItemAdapter) this.adapter;
                NullChecks.checkParameter(scanAdapter, adapterParam);
                String containerParam = Utils.decode(new byte[]{}, new byte[]{});
                ControlsBinding controlsBinding = this.container;
                NullChecks.checkParameter(controlsBinding, containerParam);
                // The position comes from the tag on the row view, not from the holder, so that
                // tag must stay current as rows move. The not-null check runs before the Integer
                // cast.
                Object tag = itemHolder.binding.root.getTag();
                NullChecks.checkNotNull(tag, Utils.decode(new byte[]{}, new byte[]{}));
                int n = (Integer) tag;
                try {
                    // The row is removed only when File.delete returns true. A false result, such
                    // as for a missing file or a non-empty directory, leaves the list and adapter
                    // untouched, though the controls are still hidden below.
                    if (entry.file.delete()) {
                        ((ArrayList) ((ScanItemAdapter) scanAdapter).source).remove(n);
                        // Example: with five rows and n = 2, if the adapter then reports four
                        // items, the range change rebinds positions 2 and 3 with their new
                        // indices.
                        scanAdapter.notifyItemRemoved(n);
                        // the rows below move up: bind them again so their position tags follow
                        scanAdapter.notifyItemRangeChanged(n, scanAdapter.getItemCount() - n);
                    }
                }
                catch (Exception exception) {
                    // a failed delete leaves the list unchanged
                }
                ((RelativeLayout) controlsBinding.root).setVisibility(View.GONE);
                return;
            }
            default: {
                String holderParam = Utils.decode(new byte[]{}, new byte[]{});
                FileGridViewHolder gridHolder = (FileGridViewHolder) this.holder;
                NullChecks.checkParameter(gridHolder, holderParam);
                String dataParam = Utils.decode(new byte[]{}, new byte[]{});
                FileItem item = (FileItem) this.data;
                NullChecks.checkParameter(item, dataParam);
                String adapterParam = Utils.decode(new byte[]{}, new byte[]{});
                FileItemAdapter itemAdapter = (FileItemAdapter) this.adapter;
                NullChecks.checkParameter(itemAdapter, adapterParam);
                String containerParam = Utils.decode(new byte[]{}, new byte[]{});
                ControlsBinding controlsBinding = this.container;
                NullChecks.checkParameter(controlsBinding, containerParam);
                Object tag = ((RelativeLayout) gridHolder.binding.rootLayout).getTag();
                NullChecks.checkNotNull(tag, Utils.decode(new byte[]{}, new byte[]{}));
                int n = (Integer) tag;
                // Local items and the others are removed by different background tasks.
                if (item.type == AudioSource.LOCAL) {
                    Lazy shared = MediaCleaner.lazyInstance;
                    MediaCleaner mediaCleaner = AppHolder.getMediaCleaner();
                    // The item is wrapped in a one-element list because both cleaner tasks take a
                    // list of FileItems.
                    ArrayList list = ListUtils.arrayListOf(new FileItem[]{item});
                    // The callback gets the adapter, the position n and the controls. Its final
                    // argument is 0 here and 1 in the non-local branch, which is the only
                    // difference between the two callbacks.
                    ViewToggleCallback callback = new ViewToggleCallback(itemAdapter, n, controlsBinding, 0);
                    Utils.decode(new byte[]{}, new byte[]{});
                    Utils.decode(new byte[]{}, new byte[]{});
                    CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
                    CoroutineContext context = Dispatchers.getMain();
                    DeleteMediaContinuation task = new DeleteMediaContinuation(list, mediaCleaner, callback, null);
                    // The task is launched on the cleaner's own scope with the main dispatcher as
                    // context, so it runs under that scope rather than inside this click handler.
                    Launcher.launch(mediaCleaner.scope, context, task, 2);
                } else {
                    Lazy shared = MediaCleaner.lazyInstance;
                    MediaCleaner mediaCleaner = AppHolder.getMediaCleaner();
                    ArrayList list = ListUtils.arrayListOf(new FileItem[]{item});
                    ViewToggleCallback callback = new ViewToggleCallback(itemAdapter, n, controlsBinding, 1);
                    Utils.decode(new byte[]{}, new byte[]{});
                    Utils.decode(new byte[]{}, new byte[]{});
                    CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
                    CoroutineContext context = Dispatchers.getMain();
                    PendingTransferCleaner task = new PendingTransferCleaner(list, mediaCleaner, callback, null);
                    Launcher.launch(mediaCleaner.scope, context, task, 2);
                }
                return;
            }
        }
    }
}

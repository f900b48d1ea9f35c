package app.filelist;

import app.binding.ControlsBinding;
import collections.ListUtils;
import app.context.ExecutionContext;
import app.core.AppHolder;
import app.coroutines.DispatcherHolder;
import app.coroutines.Launcher;
import app.files.AudioSource;
import app.files.FileItem;
import app.files.adapter.ScanItemAdapter;
import app.filemanage.adapter.FileGridViewHolder;
import app.filemanage.adapter.FileItemAdapter;
import app.filemanage.adapter.ViewToggleCallback;
import app.lang.LazyRef;
import app.media.cleanup.DeleteMediaContinuation;
import app.media.cleanup.MediaCleaner;
import app.media.cleanup.PendingTransferCleaner;
import app.runtime.NullChecks;
import app.storage.FileEntry;
import app.util.Utils;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.Goe36o4lzz_2;
import androidx.recyclerview.widget.x10X1FJ_2;

import java.util.ArrayList;

import kotlinx.coroutines.internal.B455H2Ce_2;

public final class ItemClickListener
implements View.OnClickListener {
    public final int kind;
    public final Goe36o4lzz_2 holder;
    public final Object data;
    public final x10X1FJ_2 adapter;
    public final ControlsBinding container;

    public ItemClickListener(Goe36o4lzz_2 holder, Object data, x10X1FJ_2 adapter, ControlsBinding container, int kind) {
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
                FileItemHolder itemHolder = (FileItemHolder) this.holder;
                NullChecks.checkParameter(itemHolder, holderParam);
                String dataParam = Utils.decode(new byte[]{}, new byte[]{});
                FileEntry entry = (FileEntry) this.data;
                NullChecks.checkParameter(entry, dataParam);
                String adapterParam = Utils.decode(new byte[]{}, new byte[]{});
                x10X1FJ_2 scanAdapter = (ScanItemAdapter) this.adapter;
                NullChecks.checkParameter(scanAdapter, adapterParam);
                String containerParam = Utils.decode(new byte[]{}, new byte[]{});
                ControlsBinding controlsBinding = this.container;
                NullChecks.checkParameter(controlsBinding, containerParam);
                Object tag = itemHolder.binding.root.getTag();
                NullChecks.checkNotNull(tag, Utils.decode(new byte[]{}, new byte[]{}));
                int n = (Integer) tag;
                try {
                    entry.file.delete();
                    scanAdapter.Q61NtJ63A7s.Non2960kRL(n);
                }
                catch (Exception exception) {
                    // a failed delete leaves the list unchanged
                }
                ((RelativeLayout) controlsBinding.root).setVisibility(8);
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
                    LazyRef shared = MediaCleaner.SHARED;
                    MediaCleaner mediaCleaner = AppHolder.getMediaCleaner();
                    ArrayList list = ListUtils.arrayListOf(new FileItem[]{item});
                    ViewToggleCallback callback = new ViewToggleCallback(itemAdapter, n, controlsBinding, 0);
                    Utils.decode(new byte[]{}, new byte[]{});
                    Utils.decode(new byte[]{}, new byte[]{});
                    kotlinx.coroutines.scheduling.Non2960kRL_2 defaultDispatcher = DispatcherHolder.DEFAULT;
                    ExecutionContext context = B455H2Ce_2.Q61NtJ63A7s;
                    DeleteMediaContinuation task = new DeleteMediaContinuation(list, mediaCleaner, callback, null);
                    Launcher.launch(mediaCleaner.scope, context, task, 2);
                } else {
                    LazyRef shared = MediaCleaner.SHARED;
                    MediaCleaner mediaCleaner = AppHolder.getMediaCleaner();
                    ArrayList list = ListUtils.arrayListOf(new FileItem[]{item});
                    ViewToggleCallback callback = new ViewToggleCallback(itemAdapter, n, controlsBinding, 1);
                    Utils.decode(new byte[]{}, new byte[]{});
                    Utils.decode(new byte[]{}, new byte[]{});
                    kotlinx.coroutines.scheduling.Non2960kRL_2 defaultDispatcher = DispatcherHolder.DEFAULT;
                    ExecutionContext context = B455H2Ce_2.Q61NtJ63A7s;
                    PendingTransferCleaner task = new PendingTransferCleaner(list, mediaCleaner, callback, null);
                    Launcher.launch(mediaCleaner.scope, context, task, 2);
                }
                return;
            }
        }
    }
}

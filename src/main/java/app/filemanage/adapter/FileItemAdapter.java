/*
 * A RecyclerView adapter that serves one of three host screens, chosen by the viewType fixed at
 * construction. Type 0 treats the host as a FileGridActivity and shows media thumbnails, type 1
 * treats it as a FileListActivity and shows document rows with a popup menu, and any other value
 * treats it as a CompressionChooseActivity and shows selectable images. getItemCount,
 * onCreateViewHolder and onBindViewHolder all switch on that same field, so the host class and the
 * holder class must match it or the casts throw ClassCastException. The item lists live in the
 * host activity and are read by position on every count and bind. Listeners made during binding
 * are given this adapter and the bound position.
 */
package app.filemanage.adapter;

import app.recentapps.ClickHandler;

import app.ui.binding.OverlayBinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.ui.binding.ItemDocsBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.cleaner.actions.ActionClickListener;
import strings.StringDecoder;
import app.compression.CompressionItemHolder;
import app.ui.binding.DrawerSource.ControlsBinding;
import app.files.FileItem;
import app.files.SegmentRequest;
import app.filelist.FileActionMenuListener;
import android.widget.PopupMenu;
import app.files.adapter.CheckClickListener;
import views.Finder;


import clean.xxx.cleaner.AstonApp;
import clean.xxx.cleaner.R;
import clean.xxx.cleaner.compression.CompressionChooseActivity;
import clean.xxx.cleaner.filemanage.ui.FileGridActivity;
import clean.xxx.cleaner.filemanage.ui.FileListActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

import calriDex.StorageUtils;


import java.util.Arrays;

import ui.BindingActivity;

public final class FileItemAdapter extends RecyclerView.Adapter {
    /**
     * Selects the branch in every method. RecyclerView's own view type is not used, so every row
     * in one adapter gets the same layout.
     */
    public final int viewType;
    /**
     * Owns the item lists. It must be the activity class that viewType expects.
     */
    public final BindingActivity host;

    public FileItemAdapter(BindingActivity host, int viewType) {
        this.viewType = viewType;
        this.host = host;
    }

    /**
     * Rebinds only this position through onBindViewHolder, so a changed item flag such as consumed
     * is redrawn without refreshing the whole list.
     */
    public final void refreshItem(int position) {
        notifyItemChanged(position);
    }

    @Override
    public final int getItemCount() {
        // Reads the size of the host's live list each time. A change to that list must be reported
        // to the adapter, or the count and the bound rows drift apart.
        switch (viewType) {
            case 0:
                return ((FileGridActivity) host).fileItems.size();
            case 1:
                return ((FileListActivity) host).fileItems.size();
            default:
                return ((CompressionChooseActivity) host).images.size();
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        switch (viewType) {
            case 0:
                ItemViewHolder itemViewHolder = (ItemViewHolder) viewHolder;
                StringDecoder.decode(new byte[]{}, new byte[]{});
                FileGridActivity whCompressFileList = (FileGridActivity) host;
                SegmentRequest gridFileType = whCompressFileList.fileItems.get(i);
                final ControlsBinding layoutGridFileRecycleViewItemBinding = itemViewHolder.item;
                // In select mode the selector's selected state mirrors the item's consumed flag.
                // Outside select mode it is GONE, so it is hidden and takes no space.
                if (whCompressFileList.inSelectMode) {
                    ((ImageView) layoutGridFileRecycleViewItemBinding.selector).setSelected(gridFileType.consumed);
                    ((ImageView) layoutGridFileRecycleViewItemBinding.selector).setVisibility(View.VISIBLE);
                } else {
                    ((ImageView) layoutGridFileRecycleViewItemBinding.selector).setVisibility(View.GONE);
                }
                // The length label is filled only when the grid is not showing images.
                if (!whCompressFileList.isImageType) {
                    TextView textView2 = (TextView) layoutGridFileRecycleViewItemBinding.length;
                    // The timestamp field is read as a duration in milliseconds.
                    long duration = gridFileType.timestamp;
                    String tag = StorageUtils.TAG;
                    // Split the duration in milliseconds into hours, minutes and seconds
                    long totalSeconds = duration / 1000;
                    // For example, 3,725,000 ms gives 3725 s, then 1 hour with remainder 125,
                    // which gives 2 minutes and 5 seconds.
                    long hours = totalSeconds / 3600;
                    long remainder = totalSeconds % 3600;
                    long minutes = remainder / 60;
                    long seconds = remainder % 60;
                    String text;
                    // Three fields are formatted only when there is at least one hour. For
                    // example, 125,000 ms gives hours 0, so only minutes 2 and seconds 5 are
                    // passed. Arrays.copyOf with the same length just passes an equal array as the
                    // varargs.
                    if (hours > 0L) {
                        text = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}),
                                Arrays.copyOf(new Object[]{hours, minutes, seconds}, 3));
                        StringDecoder.decode(new byte[]{}, new byte[]{});
                    } else {
                        text = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}),
                                Arrays.copyOf(new Object[]{minutes, seconds}, 2));
                        StringDecoder.decode(new byte[]{}, new byte[]{});
                    }
                    textView2.setText(text);
                }

                AstonApp appInstance = StringDecoder.getInstance();
                RequestManager manager = Glide.with(appInstance);
                Uri mediaUri = gridFileType.uri;
                manager.load(mediaUri)
                        .into((ImageView) layoutGridFileRecycleViewItemBinding.image);
                // The listener captures the host, the item, this adapter and the position i as of
                // this bind.
                FileGridItemClickListener onClickListener = new FileGridItemClickListener(whCompressFileList, gridFileType, this, i);
                ((ImageView) layoutGridFileRecycleViewItemBinding.image).setOnClickListener(onClickListener);
                return;
            case 1:
                FileGridViewHolder compressionChooseTypeViewHolder = (FileGridViewHolder) viewHolder;
                StringDecoder.decode(new byte[]{}, new byte[]{});
                FileListActivity fileTypeDocsActivity = (FileListActivity) host;
                // Elements of the list host's fileItems are cast to FileItem here.
                FileItem fileType = (FileItem) fileTypeDocsActivity.fileItems.get(i);
                ItemDocsBinding docsBinding = compressionChooseTypeViewHolder.binding;
                TextView nameText = docsBinding.name;
                nameText.setText(fileType.label);
                // The icon depends on the ordinal of the host's fileType enum. Ordinal 3 gives
                // audio, 4 gives download, 6 gives zips, and every other ordinal falls to the docs
                // icon. Reordering that enum's constants changes which icon a screen shows.
                int typeIndex = fileTypeDocsActivity.fileType.ordinal();
                int imageId;
                switch (typeIndex) {
                    case 3:
                        imageId = R.mipmap.ic_audio;
                        break;
                    case 4:
                        imageId = R.mipmap.ic_download;
                        break;

                    case 6:
                        imageId = R.mipmap.ic_zips;
                        break;
                    default:
                        imageId = R.mipmap.ic_docs;
                        break;
                }
                ImageView iconImage = docsBinding.image;
                iconImage.setImageResource(imageId);
                TextView dDate = docsBinding.date;
                // The date line formats the item's progress field. The size line shows its size
                // through formatBytes.
                String dateFormat = StorageUtils.formatDate(fileType.progress, StringDecoder.getInstance());
                dDate.setText(dateFormat);
                TextView sizeText = docsBinding.size;
                sizeText.setText(StorageUtils.formatBytes(fileType.size));
                // The root's tag records the position this row was last bound to.
                docsBinding.root.setTag(i);
                // The popup menu is built once per holder in onCreateViewHolder. Each bind only
                // replaces its item listener, so menu actions act on the item currently shown in
                // this recycled row.
                PopupMenu popupMenu = compressionChooseTypeViewHolder.getDialog();
                FileActionMenuListener tvMenuDotLd = new FileActionMenuListener(fileTypeDocsActivity, fileType, compressionChooseTypeViewHolder, this, 1);
                popupMenu.setOnMenuItemClickListener(tvMenuDotLd);
                // The same root click listener type is built with a fixed 6 and this row's item.
                ActionClickListener onClickListener2 = new ActionClickListener(fileType, 6, fileTypeDocsActivity);
                docsBinding.root.setOnClickListener(onClickListener2);
                return;
            default:
                // This default branch serves the compression picker; its holder must be a
                // CompressionItemHolder.
                CompressionItemHolder bindingItemHolder = (CompressionItemHolder) viewHolder;
                StringDecoder.decode(new byte[]{}, new byte[]{});
                CompressionChooseActivity compressionActivity = (CompressionChooseActivity) this.host;
                SegmentRequest itemI = (SegmentRequest) compressionActivity.images.get(i);
                OverlayBinding binding = bindingItemHolder.source;
                // The selected state of secondImage mirrors consumed. firstText shows endOffset as
                // a byte size, and secondText shows the item's tag.
                binding.secondImage.setSelected(itemI.consumed);
                binding.firstText.setText(StorageUtils.formatBytes(itemI.endOffset));
                binding.secondText.setText(itemI.tag);
                AstonApp appInstance2 = StringDecoder.getInstance();
                RequestManager manager2 = Glide.with(appInstance2);
                RequestBuilder transformed = manager2.load(itemI.uri);
                ImageView view = binding.image;
                transformed.into(view);
                // The check listener gets the item, this adapter, the position and the fixed value
                // 2.
                view.setOnClickListener(new CheckClickListener(itemI, this, i, 2));
                return;
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int n) {
        switch (viewType) {
            case 0: {
                FileGridActivity whCompressFileList = (FileGridActivity) host;
                // Inflating with the parent and false uses the parent's layout params without
                // attaching the view, because RecyclerView attaches rows itself.
                View viewInflatedAsync = whCompressFileList.getLayoutInflater().inflate(R.layout.item_grid, viewGroup, false);

                // subViewId always holds the id most recently looked up. When a lookup returns
                // null, the exception below therefore names exactly the view that was missing.
                int subViewId = R.id.img;
                ImageView imageView = (ImageView) Finder.findView(viewInflatedAsync, subViewId);
                if (imageView != null) {
                    subViewId = R.id.length;
                    TextView lengthText = (TextView) Finder.findView(viewInflatedAsync, subViewId);
                    if (lengthText != null) {
                        subViewId = R.id.selector;
                        ImageView selectorView = (ImageView) Finder.findView(viewInflatedAsync, subViewId);
                        if (selectorView != null) {
                            // The layout root must be a RelativeLayout, or this cast throws.
                            RelativeLayout relativeLayout = (RelativeLayout) viewInflatedAsync;
                            ControlsBinding binding = new ControlsBinding(relativeLayout, imageView, lengthText, selectorView, 3);
                            StringDecoder.decode(new byte[]{}, new byte[]{});
                            return new ItemViewHolder(binding);
                        }
                    }
                }
                // getResourceName turns the missing id into its full resource name, which is
                // appended to a decoded prefix as the exception message.
                String missingId = viewInflatedAsync.getResources().getResourceName(subViewId);
                String concat = StringDecoder.decode(new byte[]{}, new byte[]{}).concat(missingId);
                throw new NullPointerException(concat);
            }
            case 1: {
                FileListActivity whCompressFileTypeDocsList = (FileListActivity) host;
                View viewInflatedAsync = whCompressFileTypeDocsList.getLayoutInflater().inflate(R.layout.item_docs, viewGroup, false);

                // Five child views are required here: date, image, menu, name and size. Any of
                // them missing ends in the NullPointerException below.
                int subViewId = R.id.date;
                TextView dDate = (TextView) Finder.findView(viewInflatedAsync, subViewId);
                if (dDate != null) {
                    subViewId = R.id.image;
                    ImageView cImage = (ImageView) Finder.findView(viewInflatedAsync, subViewId);
                    if (cImage != null) {
                        subViewId = R.id.menu;
                        ImageView mMenu = (ImageView) Finder.findView(viewInflatedAsync, subViewId);
                        if (mMenu != null) {
                            subViewId = R.id.name;
                            TextView nName = (TextView) Finder.findView(viewInflatedAsync, subViewId);
                            if (nName != null) {
                                RelativeLayout llRoot = (RelativeLayout) viewInflatedAsync;
                                subViewId = R.id.size;
                                TextView sSize = (TextView) Finder.findView(viewInflatedAsync, subViewId);
                                if (sSize != null) {
                                    ItemDocsBinding binding = new ItemDocsBinding(llRoot, dDate, cImage, mMenu, nName, sSize);
                                    StringDecoder.decode(new byte[]{}, new byte[]{});
                                    FileGridViewHolder fileTypeDocsViewHolder = new FileGridViewHolder(binding);
                                    Context context = viewGroup.getContext();
                                    // Wrapping the parent's context applies MyPopupStyle to the
                                    // popup menu only.
                                    ContextThemeWrapper popupThemeWrapper = new ContextThemeWrapper(context, R.style.MyPopupStyle);
                                    ItemDocsBinding docsBinding = fileTypeDocsViewHolder.binding;
                                    ImageView popupImage = docsBinding.menu;
                                    // The menu is anchored to the row's menu icon and inflated
                                    // from menu_file once. It is stored on the holder so that
                                    // every later bind reuses it.
                                    PopupMenu dDocsMenu = new PopupMenu(popupThemeWrapper, popupImage);
                                    dDocsMenu.inflate(R.menu.menu_file);
                                    StringDecoder.decode(new byte[]{}, new byte[]{});
                                    fileTypeDocsViewHolder.dialog = dDocsMenu;
                                    // The click on the menu icon is handled by a ClickHandler
                                    // built with the fixed 8 and this holder.
                                    final ClickHandler mainScopeHandler = new ClickHandler(8, fileTypeDocsViewHolder);
                                    docsBinding.menu.setOnClickListener(mainScopeHandler);
                                    return fileTypeDocsViewHolder;
                                }
                            }
                        }
                    }
                }
                String missingId = viewInflatedAsync.getResources().getResourceName(subViewId);
                String concat = StringDecoder.decode(new byte[]{}, new byte[]{}).concat(missingId);
                throw new NullPointerException(concat);
            }
        }
        // Both cases above either return or throw, so execution reaches here only for a viewType
        // other than 0 or 1.
        String resourceName;
        CompressionChooseActivity whCompressChooseAdjustActivity = (CompressionChooseActivity) host;
        View viewInflatedAsync = whCompressChooseAdjustActivity.getLayoutInflater().inflate(R.layout.item_grid_compression, viewGroup, false);
        int subViewId = R.id.img;
        ImageView imageView = (ImageView) Finder.findView(viewInflatedAsync, subViewId);
        if (imageView != null) {
            subViewId = R.id.length;
            TextView textView3 = (TextView) Finder.findView(viewInflatedAsync, subViewId);
            if (textView3 != null) {
                // This layout also needs a resolution text view, unlike the plain grid row.
                subViewId = R.id.resolution;
                TextView nRes = (TextView) Finder.findView(viewInflatedAsync, subViewId);
                if (nRes != null) {
                    subViewId = R.id.selector;
                    ImageView mSelector = (ImageView) Finder.findView(viewInflatedAsync, subViewId);
                    if (mSelector != null) {
                        RelativeLayout imitableLayout = (RelativeLayout) viewInflatedAsync;
                        OverlayBinding layoutGridCompressionRecycleViewItemBinding = new OverlayBinding(imitableLayout, imageView, textView3, nRes, mSelector);
                        StringDecoder.decode(new byte[]{}, new byte[]{});
                        return new CompressionItemHolder(layoutGridCompressionRecycleViewItemBinding);
                    }
                }
            }
        }
        // Same failure path as the other layouts: the name of the last id looked up is appended to
        // a decoded prefix and thrown.
        resourceName = viewInflatedAsync.getResources().getResourceName(subViewId);
        String decodedString = StringDecoder.decode(new byte[]{}, new byte[]{});
        String concat1 = decodedString.concat(resourceName);
        throw new NullPointerException(concat1);
    }
}

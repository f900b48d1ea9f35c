/*
 * Feeds a RecyclerView in one of two modes fixed by the constructor, and every override switches
 * on viewType to choose its branch. Mode 0 lists the shared scan categories from
 * CoroutineResults.current(): each card can expand into a nested list driven by MultiModeAdapter
 * and has a select toggle. Mode 1 lists the FileEntry rows held in its own ArrayList: folders show
 * an arrow, and files show a type icon and a popup menu. Because source and owner hold different
 * types in each mode, every cast below is valid only for the mode that performs it.
 */
package app.files.adapter;

import UiHelper.Checks;

import app.cleaner.actions.ActionClickListener;

import app.ui.binding.CalendarBinding;
import app.ui.binding.OverlayBinding;

import app.cache.FileScanner;

import app.filemanage.adapter.ViewToggleCallback;

import app.cleaner.CacheCategory;

import strings.StringDecoder;

import app.filelist.FileActionMenuListener;
import app.filelist.ItemViewHolder;

import files.FileEntry;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import kotlin.Lazy;

import android.widget.PopupMenu;

import app.recentapps.ClickHandler;
import app.recentapps.MultiActionLambda;
import app.recentapps.MultiModeAdapter;


import results.CoroutineResults;

import text.StringUtils;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import android.view.ViewGroup;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import clean.xxx.cleaner.AstonApp;
import clean.xxx.cleaner.R;
import clean.xxx.cleaner.filemanage.internal.InternalActivity;

import com.bumptech.glide.RequestManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Two-mode adapter; viewType decides how source and owner are cast, so a new branch must keep the
 * same mode-to-type pairing.
 */
public final class ScanItemAdapter extends RecyclerView.Adapter {
    // 0: scan categories, 1: files of a folder
    public final int viewType;
    /**
     * In mode 1 this is the ArrayList of FileEntry rows; in mode 0 it is the Context used to
     * inflate layouts and resolve strings.
     */
    public final Object source;
    /**
     * In mode 1 this is the InternalActivity that supplies the inflater and receives row and menu
     * actions; in mode 0 it stores the MultiActionLambda.
     */
    public final Object owner;

    /**
     * File-list mode starts with an empty list, so getItemCount returns 0 until entries are added
     * to source.
     */
    public ScanItemAdapter(InternalActivity activity) {
        super();
        this.viewType = 1;
        this.owner = activity;
        this.source = new ArrayList();
    }

    /**
     * Category mode; a null context is rejected by checkNotNullParameter before any field is set.
     */
    public ScanItemAdapter(Context context, MultiActionLambda multiActionLambda) {
        super();
        this.viewType = 0;
        Checks.checkNotNullParameter(context, StringDecoder.decode(new byte[]{}, new byte[]{}));
        StringDecoder.decode(new byte[]{}, new byte[]{});
        this.source = context;
        this.owner = multiActionLambda;
    }

    // Loads a preview with Glide or shows a fixed icon chosen by the MIME type.
    public static void setFileIcon(ImageView imageView, FileEntry fileEntry) {
        // The tests run top to bottom, so the first match picks the icon; an empty type gets
        // ic_unknown and any other unmatched type falls back to ic_docs.
        String str = fileEntry.mimeType;
        if (StringUtils.contains(str, StringDecoder.decode(new byte[]{}, new byte[]{})) || str.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            // Glide is bound to the application rather than to the view's context, so the load is
            // not tied to the row's screen lifecycle.
            AstonApp app = StringDecoder.getApp();
            RequestManager with = Glide.with(app);
            Uri uri = fileEntry.uri;
            with.getClass();
            RequestBuilder<Drawable> requestBuilder = with.load(uri);
            requestBuilder.into(imageView);
        } else if (str.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            imageView.setImageResource(R.mipmap.ic_audio);
        } else if (str.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            imageView.setImageResource(R.mipmap.ic_zips);
        } else if (str.length() == 0) {
            imageView.setImageResource(R.mipmap.ic_unknown);
        } else {
            imageView.setImageResource(R.mipmap.ic_docs);
        }
    }

    @Override
    public final int getItemCount() {
        // Mode 0 counts the shared scan categories and mode 1 counts its own list; both must match
        // what onBindViewHolder indexes by position.
        switch (this.viewType) {
            case 0:
                Lazy lazyValue = FileScanner.scanLock;
                return CoroutineResults.current().categories.size();
            default:
                return ((ArrayList) this.source).size();
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        switch (this.viewType) {
            case 0:
                BindingViewHolder bindingViewHolder = (BindingViewHolder) viewHolder;
                StringDecoder.decode(new byte[]{}, new byte[]{});
                Lazy lazyValue = FileScanner.scanLock;
                // Indexed with the same list that getItemCount sized, so the categories must not
                // change between the count and the bind without a refresh.
                CacheCategory cacheCategory = (CacheCategory) CoroutineResults.current().categories.get(position);
                // A category whose name matches this fixed value never expands: its nested list
                // stays GONE and its card gets no click listener.
                boolean areEqual = Checks.areEqual(cacheCategory.category, StringDecoder.decode(new byte[]{}, new byte[]{}));
                CalendarBinding calendarBinding = bindingViewHolder.binding;
                Context context = (Context) this.source;
                List list = cacheCategory.items;
                if (!areEqual) {
                    RecyclerView recyclerView = (RecyclerView) calendarBinding.dividerPaint;
                    Checks.checkNotNullExpressionValue(recyclerView, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    // 0 and 8 are View.VISIBLE and View.GONE, so the nested list shows only while
                    // the category is marked visible.
                    recyclerView.setVisibility(cacheCategory.visible ? 0 : 8);
                    if (cacheCategory.visible) {
                        ImageView imageView = (ImageView) calendarBinding.nextButton;
                        // The expand arrow turns 180 degrees while the card is open and back to 0
                        // when it is closed, so it mirrors the nested list's visibility.
                        imageView.setRotation(180.0f);
                        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
                        RecyclerView recyclerView2 = (RecyclerView) calendarBinding.dividerPaint;
                        recyclerView2.setLayoutManager(linearLayoutManager);
                        // Each bind of an open card builds a new layout manager and
                        // MultiModeAdapter over the category's items; ViewToggleCallback receives
                        // the category, this adapter and the position.
                        recyclerView2.setAdapter(new MultiModeAdapter(context, list, new ViewToggleCallback(cacheCategory, this, position)));
                    } else {
                        ImageView imageView2 = (ImageView) calendarBinding.nextButton;
                        imageView2.setRotation(0.0f);
                    }
                    ((CardView) calendarBinding.cardView).setOnClickListener(new ExpandClickListener(cacheCategory, this, position, 0));
                } else {
                    RecyclerView recyclerView3 = (RecyclerView) calendarBinding.dividerPaint;
                    Checks.checkNotNullExpressionValue(recyclerView3, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    recyclerView3.setVisibility(View.GONE);
                }
                ((ImageView) calendarBinding.prevButton).setOnClickListener(new ExpandClickListener(cacheCategory, this, position, 1));
                ((ImageView) calendarBinding.prevButton).setImageResource(cacheCategory.selected ? R.mipmap.asc_selected_icon : R.mipmap.asc_select_normal);
                ((ImageView) calendarBinding.classificationIcon).setImageResource(cacheCategory.iconRes);
                ((TextView) calendarBinding.headerText).setText(context.getString(cacheCategory.titleRes));
                StringDecoder.decode(new byte[]{}, new byte[]{});
                // Categories not matching this second fixed name show totalSize through formatSize
                // and return; the matching one shows an item count instead.
                if (!Checks.areEqual(cacheCategory.category, StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    ((TextView) calendarBinding.titleView).setText(AppUtils.Helpers.formatSize(cacheCategory.totalSize, 1));
                    return;
                }
                int size = list.size();
                // Only counts above 1 use the plural string: 3 items gives asc_items, while 1 and
                // 0 both give asc_item, each formatted with the count as its sole argument.
                String string = context.getString(size > 1 ? R.string.asc_items : R.string.asc_item);
                Checks.checkNotNullExpressionValue(string, StringDecoder.decode(new byte[]{}, new byte[]{}));
                String format = String.format(string, Arrays.copyOf(new Object[]{Integer.valueOf(size)}, 1));
                StringDecoder.decode(new byte[]{}, new byte[]{});
                ((TextView) calendarBinding.titleView).setText(format);
                return;
            default:
                ItemViewHolder itemViewHolder = (ItemViewHolder) viewHolder;
                StringDecoder.decode(new byte[]{}, new byte[]{});
                // File-list branch; the position indexes the same ArrayList that getItemCount and
                // getItemViewType read.
                Object obj = ((ArrayList) this.source).get(position);
                Checks.checkNotNullExpressionValue(obj, StringDecoder.decode(new byte[]{}, new byte[]{}));
                FileEntry fileEntry = (FileEntry) obj;
                OverlayBinding overlayBinding = itemViewHolder.binding;
                overlayBinding.firstText.setText(fileEntry.file.getName());
                String formatDate = AppUtils.Helpers.formatDate(fileEntry.file.lastModified());
                overlayBinding.secondText.setText(formatDate);
                // Every row, folder or file, forwards taps to ActionClickListener with code 4 and
                // the owning activity.
                overlayBinding.rootLayout.setOnClickListener(new ActionClickListener(fileEntry, 4, (InternalActivity) this.owner));
                // Folders return here, so they never get the position tag, the type icon or the
                // menu listener set below.
                if (fileEntry.file.isDirectory()) {
                    overlayBinding.icon.setImageResource(R.mipmap.ic_folder);
                    overlayBinding.secondImage.setImageResource(R.mipmap.arrow_right_gray);
                    return;
                }
                // The position is stored as the row's tag for files only.
                overlayBinding.rootLayout.setTag(Integer.valueOf(position));
                overlayBinding.secondImage.setImageResource(R.mipmap.ic_menu);
                ImageView imageView3 = overlayBinding.icon;
                Checks.checkNotNullExpressionValue(imageView3, StringDecoder.decode(new byte[]{}, new byte[]{}));
                setFileIcon(imageView3, fileEntry);
                // getItem() returns the PopupMenu attached in onCreateViewHolder; its listener
                // receives the activity, the entry, the holder and this adapter.
                itemViewHolder.getItem().setOnMenuItemClickListener(new FileActionMenuListener((InternalActivity) this.owner, fileEntry, itemViewHolder, this, 0));
                return;
        }
    }

    @Override
    public int getItemViewType(int position) {
        // In mode 1 folders report type 1 and files type 0, which onCreateViewHolder receives as
        // its second argument; mode 0 keeps a single default type.
        switch (this.viewType) {
            case 1:
                return ((FileEntry) ((ArrayList) this.source).get(position)).file.isDirectory() ? 1 : 0;
            default:
                return super.getItemViewType(position);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int position) {
        switch (this.viewType) {
            case 0:
                Checks.checkNotNullParameter(viewGroup, StringDecoder.decode(new byte[]{}, new byte[]{}));
                // Each required child is looked up in turn, and i holds the id being checked, so
                // the exception below names the first view missing from the layout.
                View inflate = AppUtils.Helpers.layoutInflater((Context) this.source).inflate(R.layout.asc_item_scan_classification_layout, viewGroup, false);
                int i = R.id.asc_class_card_view;
                CardView cardView = (CardView) AppUtils.Helpers.findView(inflate, R.id.asc_class_card_view);
                if (cardView != null) {
                    i = R.id.asc_classification_icon;
                    ImageView imageView = (ImageView) AppUtils.Helpers.findView(inflate, R.id.asc_classification_icon);
                    if (imageView != null) {
                        i = R.id.asc_classification_text;
                        TextView textView = (TextView) AppUtils.Helpers.findView(inflate, R.id.asc_classification_text);
                        if (textView != null) {
                            i = R.id.asc_expand_icon;
                            ImageView imageView2 = (ImageView) AppUtils.Helpers.findView(inflate, R.id.asc_expand_icon);
                            if (imageView2 != null) {
                                i = R.id.asc_scan_detail_recycler_view;
                                RecyclerView recyclerView = (RecyclerView) AppUtils.Helpers.findView(inflate, R.id.asc_scan_detail_recycler_view);
                                if (recyclerView != null) {
                                    i = R.id.asc_select_image;
                                    ImageView imageView3 = (ImageView) AppUtils.Helpers.findView(inflate, R.id.asc_select_image);
                                    if (imageView3 != null) {
                                        i = R.id.asc_size_text;
                                        TextView textView2 = (TextView) AppUtils.Helpers.findView(inflate, R.id.asc_size_text);
                                        if (textView2 != null) {
                                            // The bind code reaches every child through this
                                            // binding object, so a view renamed in the layout must
                                            // be updated here and in onBindViewHolder.
                                            CalendarBinding calendarBinding = new CalendarBinding((LinearLayout) inflate, cardView, imageView, textView, imageView2, recyclerView, imageView3, textView2);
                                            StringDecoder.decode(new byte[]{}, new byte[]{});
                                            return new BindingViewHolder(calendarBinding);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // This is reached only when a lookup returned null; the message ends with the
                // resource name of the missing view.
                throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(inflate.getResources().getResourceName(i)));
            default:
                Checks.checkNotNullParameter(viewGroup, StringDecoder.decode(new byte[]{}, new byte[]{}));
                // File rows are inflated with the owning activity's inflater, so this branch
                // requires owner to be an InternalActivity.
                View inflate2 = ((InternalActivity) this.owner).getLayoutInflater().inflate(R.layout.item_file, viewGroup, false);
                int i2 = R.id.icon;
                ImageView imageView4 = (ImageView) AppUtils.Helpers.findView(inflate2, R.id.icon);
                if (imageView4 != null) {
                    i2 = R.id.name;
                    TextView textView3 = (TextView) AppUtils.Helpers.findView(inflate2, R.id.name);
                    if (textView3 != null) {
                        i2 = R.id.next;
                        ImageView imageView5 = (ImageView) AppUtils.Helpers.findView(inflate2, R.id.next);
                        if (imageView5 != null) {
                            i2 = R.id.sub;
                            TextView textView4 = (TextView) AppUtils.Helpers.findView(inflate2, R.id.sub);
                            if (textView4 != null) {
                                OverlayBinding overlayBinding = new OverlayBinding((RelativeLayout) inflate2, imageView4, textView3, imageView5, textView4);
                                StringDecoder.decode(new byte[]{}, new byte[]{});
                                ItemViewHolder itemViewHolder = new ItemViewHolder(overlayBinding);
                                // Every holder gets a themed popup anchored to its trailing icon,
                                // and onBindViewHolder later attaches the menu listener for file
                                // rows only.
                                PopupMenu popupMenu = new PopupMenu(new ContextThemeWrapper(viewGroup.getContext(), R.style.MyPopupStyle), itemViewHolder.binding.secondImage);
                                popupMenu.inflate(R.menu.menu_file);
                                StringDecoder.decode(new byte[]{}, new byte[]{});
                                itemViewHolder.item = popupMenu;
                                // only file rows open the popup menu from the trailing icon
                                if (position == 0) {
                                    itemViewHolder.binding.secondImage.setOnClickListener(new ClickHandler(2, itemViewHolder));
                                }
                                return itemViewHolder;
                            }
                        }
                    }
                }
                // As in mode 0, i2 names the first child id that was not found in item_file.
                throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(inflate2.getResources().getResourceName(i2)));
        }
    }

    /** Redraws every row. */
    public final void refresh() {
        // Rebinds every row; use it after the file list or the shared scan categories change,
        // since neither source reports its own changes.
        notifyDataSetChanged();
    }

    /** Redraws the row at {@code position}. */
    public final void refreshItem(int position) {
        // Rebinds a single row, such as a category card after it is opened or closed.
        notifyItemChanged(position);
    }

    /** Redraws the row whose selection at {@code position} changed. */
    public final void toggleSelection(int position) {
        // Same notification as refreshItem; rebinding redraws the select icon from the category's
        // selected flag.
        notifyItemChanged(position);
    }
}

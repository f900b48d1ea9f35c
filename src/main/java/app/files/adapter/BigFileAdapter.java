/*
 * Recycler adapter that shows the scanner's shared records list as big-file rows, one row per
 * record by position. Each row view is inflated and its children are looked up by id into a
 * DrawableTintHelper. Binding reads the record at the same index and shows its selection icon,
 * label, modified date and size. It then attaches click handlers to the row and to its select
 * icon. Count and binding both read the live records list, so its indices must match what the
 * adapter last reported.
 */
package app.files.adapter;

import UiHelper.Checks;

import app.cache.FileScanner;
import app.cleaner.CacheItem;
import app.cleaner.action.ActionHandler;
import app.cleaner.actions.ActionClickListener;
import app.ui.binding.DrawableTintHelper;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;

import clean.xxx.cleaner.R;

import kotlin.Lazy;

import viewutil.ViewUtils;

import results.CoroutineResults;

import strings.StringDecoder;

public final class BigFileAdapter extends RecyclerView.Adapter {
    public final Context context;
    public final ActionHandler viewModel;

    public long selectedSize;

    /**
     * The context is null-checked and kept for inflating rows; the handler is stored without a
     * check.
     */
    public BigFileAdapter(Context ctx, ActionHandler vm) {
        Checks.checkNotNullParameter(ctx, StringDecoder.decode(new byte[]{},
                new byte[]{}));
        StringDecoder.decode(new byte[]{},
                new byte[]{});
        this.context = ctx;
        this.viewModel = vm;
    }

    @Override
    public final int getItemCount() {
        Lazy lock = FileScanner.scanLock;
        // The count is the size of the scanner's records list at call time, so an empty list shows
        // no rows.
        return CoroutineResults.getScanner().records.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup recyclerView, int i) {
        Checks.checkNotNullParameter(recyclerView, StringDecoder.decode(new byte[]{},
                new byte[]{}));
        LayoutInflater inflater = ViewUtils.getInflater(context);
        View inflate = inflater.inflate(R.layout.asc_item_big_file_layout, recyclerView, false);
        // missingId always holds the id of the view about to be looked up. When a lookup returns
        // null, the nested checks fall through with the id of the first absent view.
        int missingId = R.id.asc_date_text;
        TextView dateText = (TextView) ViewUtils.findView(inflate, R.id.asc_date_text);
        if (dateText != null) {
            missingId = R.id.asc_file_layout;
            ConstraintLayout fileLayout = (ConstraintLayout) ViewUtils.findView(inflate, R.id.asc_file_layout);
            if (fileLayout != null) {
                missingId = R.id.asc_icon_image;
                // The icon image is only checked for presence; it is not passed into the binding.
                if (((ImageView) ViewUtils.findView(inflate, R.id.asc_icon_image)) != null) {
                    missingId = R.id.asc_name_text;
                    TextView nameText = (TextView) ViewUtils.findView(inflate, R.id.asc_name_text);
                    if (nameText != null) {
                        missingId = R.id.asc_select_image;
                        ImageView selectImage = (ImageView) ViewUtils.findView(inflate, R.id.asc_select_image);
                        if (selectImage != null) {
                            missingId = R.id.asc_size_text;
                            TextView sizeText = (TextView) ViewUtils.findView(inflate, R.id.asc_size_text);
                            if (sizeText != null) {
                                // The inflated root is cast to FrameLayout, so the row layout's
                                // root must be a FrameLayout.
                                FrameLayout frameLayout = (FrameLayout) inflate;
                                DrawableTintHelper binding = new DrawableTintHelper(frameLayout, dateText, fileLayout, nameText, selectImage, sizeText);
                                StringDecoder.decode(new byte[]{}, new byte[]{});
                                return new BigFileViewHolder(binding);
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a required child is missing. The exception message ends with that
        // view's resource name; for example, if only asc_size_text is absent, the message ends
        // with its name.
        String resourceName = inflate.getResources().getResourceName(missingId);
        throw new NullPointerException(StringDecoder.decode(new byte[]{},
                new byte[]{}).concat(resourceName));
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        BigFileViewHolder bigFileViewHolder = (BigFileViewHolder) holder;
        StringDecoder.decode(new byte[]{},
                new byte[]{});
        Lazy lock = FileScanner.scanLock;
        // Position i indexes the same records list that getItemCount sized.
        CacheItem cacheItem = (CacheItem) CoroutineResults.getScanner().records.get(i);
        // tintIdsE shows the selected or normal mipmap, chosen by cacheItem.selected. tintIdsB
        // gets the label, tintIdsA the formatted lastModified date, and tintIdsC the size text.
        DrawableTintHelper drawableTintHelper = bigFileViewHolder.binding;
        ((ImageView) drawableTintHelper.tintIdsE).setImageResource(cacheItem.selected ? R.mipmap.asc_selected_1 : R.mipmap.asc_select_normal_1);
        ((TextView) drawableTintHelper.tintIdsB).setText(cacheItem.label);
        String formatDate = ViewUtils.formatDate(cacheItem.lastModified);
        ((TextView) drawableTintHelper.tintIdsA).setText(formatDate);
        ((TextView) drawableTintHelper.tintIdsC).setText(cacheItem.sizeText);
        // A new listener of kind 3 is made on every bind, so a row tap always refers to the record
        // now at this position rather than one from an earlier binding.
        ActionClickListener itemClickListener = new ActionClickListener(this, 3, cacheItem);
        ((ConstraintLayout) drawableTintHelper.tintIdsD).setOnClickListener(itemClickListener);
        // The check listener gets the record, this adapter and position i, so a tap on the select
        // icon acts on that exact record and row; kind 0 chooses its branch.
        CheckClickListener checkClickListener = new CheckClickListener(cacheItem, this, i, 0);
        ((ImageView) drawableTintHelper.tintIdsE).setOnClickListener(checkClickListener);
    }
}

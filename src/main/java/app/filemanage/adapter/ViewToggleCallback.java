/*
 * A callback taking a Boolean whose behaviour is chosen by kind. Kinds 0 and 1, built from a
 * FileItemAdapter and a ControlsBinding, ignore the value, report the row at position as removed
 * and hide the binding's root. Kind 2, built from a CacheCategory and a ScanItemAdapter, keeps the
 * category's selected flag in line with its items and on every path ends by invoking the adapter's
 * owner as a Function0.
 */
package app.filemanage.adapter;

import android.view.View;
import android.widget.RelativeLayout;

import app.cleaner.CacheCategory;
import app.cleaner.CacheItem;
import app.files.adapter.ScanItemAdapter;

import app.ui.binding.DrawerSource.ControlsBinding;

import java.util.Iterator;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import results.NoResult;
import UiHelper.LambdaImpl;

public final class ViewToggleCallback extends LambdaImpl implements Function1 {
    /**
     * Values 0 and 1 take the removal branches; the category constructor sets 2, and any other
     * value also falls to the default branch, which casts target to CacheCategory.
     */
    public final int kind;
    public final Object target;
    public final Object owner;
    public final int position;

    /**
     * kind is stored unchecked, so callers using this constructor must pass 0 or 1.
     */
    public ViewToggleCallback(FileItemAdapter adapter, int position, ControlsBinding binding, int kind) {
        super(1);
        this.kind = kind;
        this.target = adapter;
        this.position = position;
        this.owner = binding;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                ((Boolean) obj).booleanValue();
                FileItemAdapter fileItemAdapter = (FileItemAdapter) this.target;
                fileItemAdapter.notifyItemRemoved(this.position);
                ((RelativeLayout) ((ControlsBinding) this.owner).root).setVisibility(View.GONE);
                return NoResult.INSTANCE;
            case 1:
                ((Boolean) obj).booleanValue();
                FileItemAdapter otherItemAdapter = (FileItemAdapter) this.target;
                otherItemAdapter.notifyItemRemoved(this.position);
                ((RelativeLayout) ((ControlsBinding) this.owner).root).setVisibility(View.GONE);
                return NoResult.INSTANCE;
            default:
                boolean checked = ((Boolean) obj).booleanValue();
                CacheCategory cacheCategory = (CacheCategory) this.target;
                boolean wasSelected = cacheCategory.selected;
                ScanItemAdapter scanItemAdapter = (ScanItemAdapter) this.owner;
                // Category not yet selected: a check selects it only when all its items are
                // selected, and an uncheck leaves it unselected.
                if (!wasSelected) {
                    if (checked) {
                        // The category becomes selected only once every item in it is selected
                        Iterator iterator = cacheCategory.items.iterator();
                        // The loop stops at the first unselected item and falls through to the
                        // plain invoke; reaching the end, which an empty item list does at once,
                        // marks the category selected and toggles its row. With items [true,
                        // false] it stops at the second.
                        do {
                            if (!iterator.hasNext()) {
                                cacheCategory.selected = true;
                                scanItemAdapter.toggleSelection(this.position);
                                ((Function0) scanItemAdapter.owner).invoke();
                                return NoResult.INSTANCE;
                            }
                        } while (((CacheItem) iterator.next()).selected);
                    }
                    ((Function0) scanItemAdapter.owner).invoke();
                    return NoResult.INSTANCE;
                }
                // Category already selected: a check changes nothing, while an uncheck clears the
                // flag and toggles the row.
                if (checked) {
                    ((Function0) scanItemAdapter.owner).invoke();
                    return NoResult.INSTANCE;
                }
                cacheCategory.selected = false;
                scanItemAdapter.toggleSelection(this.position);
                ((Function0) scanItemAdapter.owner).invoke();
                return NoResult.INSTANCE;
        }
    }

    public ViewToggleCallback(CacheCategory category, ScanItemAdapter adapter, int position) {
        super(1);
        this.kind = 2;
        this.target = category;
        this.owner = adapter;
        this.position = position;
    }
}
